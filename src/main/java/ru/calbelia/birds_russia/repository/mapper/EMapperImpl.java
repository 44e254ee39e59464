/*
 * Converts between the repository's domain models and the room-package storage types in both
 * directions, and turns network notifications into the domain Notify. Each single-object method
 * returns null for a null argument; otherwise it builds a new target object and, in most cases,
 * copies fields one by one from getters to setters. Each list method loops over its input and
 * hands every element to the single-object method of the same name, so length and order are kept
 * and a null element becomes a null element. The one Name domain type feeds nine different storage
 * types, so the caller picks the target by choosing the method. No method reads or writes shared
 * state, so calls can come in any order.
 */
package ru.calbelia.birds_russia.repository.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birds_russia.network.model.NotifyNet;
import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.repository.model.Notify;
import ru.calbelia.birds_russia.repository.model.Setting;
import ru.calbelia.birds_russia.repository.model.SettingEntry;
import ru.calbelia.birds_russia.repository.model.SettingGroup;
import ru.calbelia.birds_russia.repository.model.Sound;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.repository.model.Translate;
import ru.calbelia.birds_russia.room.model.AttrNameDb;
import ru.calbelia.birds_russia.room.model.GroupDb;
import ru.calbelia.birds_russia.room.model.GroupNameDb;
import ru.calbelia.birds_russia.room.model.GroupTitleDb;
import ru.calbelia.birds_russia.room.model.SettingDb;
import ru.calbelia.birds_russia.room.model.SettingEntryDb;
import ru.calbelia.birds_russia.room.model.SettingEntryNameDb;
import ru.calbelia.birds_russia.room.model.SettingGroupDb;
import ru.calbelia.birds_russia.room.model.SettingGroupNameDb;
import ru.calbelia.birds_russia.room.model.SettingNameDb;
import ru.calbelia.birds_russia.room.model.SoundDb;
import ru.calbelia.birds_russia.room.model.SoundDetailDb;
import ru.calbelia.birds_russia.room.model.SoundNameDb;
import ru.calbelia.birds_russia.room.model.SpecDb;
import ru.calbelia.birds_russia.room.model.SpecNameDb;
import ru.calbelia.birds_russia.room.model.TranslateDb;

/**
 * Declares no fields, so the result of a call depends only on its argument and never on earlier
 * calls.
 */
public class EMapperImpl implements EMapper {

    /**
     * Builds a new SpecDb from the seven Spec properties: id, spec, group, file, order, type and
     * favorite. A null spec gives null, not an empty SpecDb, so a caller that stores the result
     * must check for null first.
     */
    @Override
    public SpecDb fromSpec(Spec spec) {
        if ( spec == null ) {
            return null;
        }

        SpecDb specDb = new SpecDb();

        // Each value goes straight from getter to setter with no conversion, so the matching
        // properties of Spec and SpecDb must keep compatible types; if one side's type changes,
        // these lines stop compiling.
        specDb.setId( spec.getId() );
        specDb.setSpec( spec.getSpec() );
        specDb.setGroup( spec.getGroup() );
        specDb.setFile( spec.getFile() );
        specDb.setOrder( spec.getOrder() );
        specDb.setType( spec.getType() );
        specDb.setFavorite( spec.getFavorite() );

        return specDb;
    }

    /**
     * The new ArrayList is sized to the input length, so adding the elements never grows it. For
     * example, three specs give a three-element list in the same order, and a null entry in the
     * middle stays null because fromSpec(null) returns null.
     */
    @Override
    public List<SpecDb> fromSpec(List<Spec> list) {
        // A null list returns null, but an empty list returns a new empty list, so callers must
        // handle the two cases separately.
        if ( list == null ) {
            return null;
        }

        List<SpecDb> list1 = new ArrayList<SpecDb>( list.size() );
        for ( Spec spec : list ) {
            list1.add( fromSpec( spec ) );
        }

        return list1;
    }

    /**
     * Reverse of fromSpec over the same seven properties. Running fromSpec and then toSpec gives a
     * new Spec whose fields hold the same values as the one passed in.
     */
    @Override
    public Spec toSpec(SpecDb specDb) {
        if ( specDb == null ) {
            return null;
        }

        Spec spec = new Spec();

        spec.setId( specDb.getId() );
        spec.setSpec( specDb.getSpec() );
        spec.setGroup( specDb.getGroup() );
        spec.setFile( specDb.getFile() );
        spec.setOrder( specDb.getOrder() );
        spec.setType( specDb.getType() );
        spec.setFavorite( specDb.getFavorite() );

        return spec;
    }

    /**
     * Delegates each element to toSpec, so the output list has the input's size and order; a null
     * list gives null and an empty list gives an empty list.
     */
    @Override
    public List<Spec> toSpec(List<SpecDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Spec> list1 = new ArrayList<Spec>( list.size() );
        for ( SpecDb specDb : list ) {
            list1.add( toSpec( specDb ) );
        }

        return list1;
    }

    /**
     * Copies id, group, count, order, file, type and the virtual flag into a new GroupDb. Nothing
     * is derived or recomputed here, so count is stored as given and is not checked against any
     * spec list.
     */
    @Override
    public GroupDb fromGroup(Group group) {
        if ( group == null ) {
            return null;
        }

        GroupDb groupDb = new GroupDb();

        groupDb.setId( group.getId() );
        groupDb.setGroup( group.getGroup() );
        groupDb.setCount( group.getCount() );
        groupDb.setOrder( group.getOrder() );
        groupDb.setFile( group.getFile() );
        groupDb.setType( group.getType() );
        groupDb.setVirtual( group.getVirtual() );

        return groupDb;
    }

    /**
     * Builds one GroupDb per Group through fromGroup, keeping positions: the element at index i in
     * the result comes from index i in the input.
     */
    @Override
    public List<GroupDb> fromGroup(List<Group> list) {
        if ( list == null ) {
            return null;
        }

        List<GroupDb> list1 = new ArrayList<GroupDb>( list.size() );
        for ( Group group : list ) {
            list1.add( fromGroup( group ) );
        }

        return list1;
    }

    /**
     * Mirror of fromGroup over the same seven properties, so a group survives a round trip through
     * storage with those values unchanged.
     */
    @Override
    public Group toGroup(GroupDb groupDb) {
        if ( groupDb == null ) {
            return null;
        }

        Group group = new Group();

        group.setId( groupDb.getId() );
        group.setGroup( groupDb.getGroup() );
        group.setCount( groupDb.getCount() );
        group.setOrder( groupDb.getOrder() );
        group.setFile( groupDb.getFile() );
        group.setType( groupDb.getType() );
        group.setVirtual( groupDb.getVirtual() );

        return group;
    }

    /**
     * A null list gives null, and each element goes through toGroup, so null rows map to null
     * groups at the same index.
     */
    @Override
    public List<Group> toGroup(List<GroupDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Group> list1 = new ArrayList<Group>( list.size() );
        for ( GroupDb groupDb : list ) {
            list1.add( toGroup( groupDb ) );
        }

        return list1;
    }

    /**
     * Copies id, group, spec, key, sound, type and paid into a new SoundDb. The group and spec
     * values are copied as they are, and no check is made that the referenced group or spec
     * exists.
     */
    @Override
    public SoundDb fromSound(Sound sound) {
        if ( sound == null ) {
            return null;
        }

        SoundDb soundDb = new SoundDb();

        soundDb.setId( sound.getId() );
        soundDb.setGroup( sound.getGroup() );
        soundDb.setSpec( sound.getSpec() );
        soundDb.setKey( sound.getKey() );
        soundDb.setSound( sound.getSound() );
        soundDb.setType( sound.getType() );
        soundDb.setPaid( sound.getPaid() );

        return soundDb;
    }

    /**
     * One SoundDb per Sound, in input order, built by fromSound; the list is presized to the input
     * length.
     */
    @Override
    public List<SoundDb> fromSound(List<Sound> list) {
        if ( list == null ) {
            return null;
        }

        List<SoundDb> list1 = new ArrayList<SoundDb>( list.size() );
        for ( Sound sound : list ) {
            list1.add( fromSound( sound ) );
        }

        return list1;
    }

    /**
     * Reverse of fromSound over the same seven properties, including the paid value, which is
     * copied unchanged.
     */
    @Override
    public Sound toSound(SoundDb soundDb) {
        if ( soundDb == null ) {
            return null;
        }

        Sound sound = new Sound();

        sound.setId( soundDb.getId() );
        sound.setGroup( soundDb.getGroup() );
        sound.setSpec( soundDb.getSpec() );
        sound.setKey( soundDb.getKey() );
        sound.setSound( soundDb.getSound() );
        sound.setType( soundDb.getType() );
        sound.setPaid( soundDb.getPaid() );

        return sound;
    }

    /**
     * Maps every SoundDb through toSound, keeping nulls, size and order; a null list returns null.
     */
    @Override
    public List<Sound> toSound(List<SoundDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Sound> list1 = new ArrayList<Sound>( list.size() );
        for ( SoundDb soundDb : list ) {
            list1.add( toSound( soundDb ) );
        }

        return list1;
    }

    /**
     * Copies id, lang, name and sym unchanged. Only the key changes form: it is stored as text.
     */
    @Override
    public TranslateDb fromTranslate(Translate translate) {
        if ( translate == null ) {
            return null;
        }

        TranslateDb translateDb = new TranslateDb();

        translateDb.setId( translate.getId() );
        // String.valueOf writes the key as decimal text, so key 42 is stored as "42"; toTranslate
        // reads it back with Integer.parseInt, which is why the stored text has to stay a plain
        // integer.
        translateDb.setKey( String.valueOf( translate.getKey() ) );
        translateDb.setLang( translate.getLang() );
        translateDb.setName( translate.getName() );
        translateDb.setSym( translate.getSym() );

        return translateDb;
    }

    /**
     * Converts each Translate with fromTranslate, so every key in the result is in its text form
     * and the list keeps the input's order and length.
     */
    @Override
    public List<TranslateDb> fromTranslate(List<Translate> list) {
        if ( list == null ) {
            return null;
        }

        List<TranslateDb> list1 = new ArrayList<TranslateDb>( list.size() );
        for ( Translate translate : list ) {
            list1.add( fromTranslate( translate ) );
        }

        return list1;
    }

    /**
     * Reverse of fromTranslate: id, name, lang and sym copy straight across, and the text key is
     * parsed back into a number.
     */
    @Override
    public Translate toTranslate(TranslateDb translateDb) {
        if ( translateDb == null ) {
            return null;
        }

        Translate translate = new Translate();

        translate.setId( translateDb.getId() );
        // A null stored key is skipped, leaving the key of the new Translate as its constructor
        // set it. A non-null key must be decimal integer text such as "42" or "-7"; text like "4a"
        // makes Integer.parseInt throw NumberFormatException, which ends the whole mapping.
        if ( translateDb.getKey() != null ) {
            translate.setKey( Integer.parseInt( translateDb.getKey() ) );
        }
        translate.setName( translateDb.getName() );
        translate.setLang( translateDb.getLang() );
        translate.setSym( translateDb.getSym() );

        return translate;
    }

    /**
     * A key that fails to parse in any element throws out of this loop, so the caller gets an
     * exception instead of a partly filled list.
     */
    @Override
    public List<Translate> toTranslate(List<TranslateDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Translate> list1 = new ArrayList<Translate>( list.size() );
        for ( TranslateDb translateDb : list ) {
            list1.add( toTranslate( translateDb ) );
        }

        return list1;
    }

    /**
     * Copies the four Name properties (id, key, name and lang) into a GroupNameDb. The same Name
     * type also feeds eight other storage types below, so the method chosen here decides which
     * storage type receives the text.
     */
    @Override
    public GroupNameDb fromGroupName(Name name) {
        if ( name == null ) {
            return null;
        }

        GroupNameDb groupNameDb = new GroupNameDb();

        groupNameDb.setId( name.getId() );
        groupNameDb.setKey( name.getKey() );
        groupNameDb.setName( name.getName() );
        groupNameDb.setLang( name.getLang() );

        return groupNameDb;
    }

    /**
     * Turns each Name into a GroupNameDb through fromGroupName, keeping order; a null list gives
     * null and an empty list an empty list.
     */
    @Override
    public List<GroupNameDb> fromGroupName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<GroupNameDb> list1 = new ArrayList<GroupNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromGroupName( name ) );
        }

        return list1;
    }

    /**
     * Reads the four properties back into a plain Name. Nothing in the result records that it came
     * from GroupNameDb, so callers must remember which source they read.
     */
    @Override
    public Name toGroupName(GroupNameDb groupNameDb) {
        if ( groupNameDb == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( groupNameDb.getId() );
        name.setKey( groupNameDb.getKey() );
        name.setName( groupNameDb.getName() );
        name.setLang( groupNameDb.getLang() );

        return name;
    }

    /**
     * Delegates each element to toGroupName; a null row stays null at its index.
     */
    @Override
    public List<Name> toGroupName(List<GroupNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( GroupNameDb groupNameDb : list ) {
            list1.add( toGroupName( groupNameDb ) );
        }

        return list1;
    }

    /**
     * Same four-property copy as fromGroupName but into GroupTitleDb, so a name and a title for
     * one key can be stored separately.
     */
    @Override
    public GroupTitleDb fromGroupTitle(Name name) {
        if ( name == null ) {
            return null;
        }

        GroupTitleDb groupTitleDb = new GroupTitleDb();

        groupTitleDb.setId( name.getId() );
        groupTitleDb.setKey( name.getKey() );
        groupTitleDb.setName( name.getName() );
        groupTitleDb.setLang( name.getLang() );

        return groupTitleDb;
    }

    /**
     * Per-element delegation to fromGroupTitle with a presized result list of equal length.
     */
    @Override
    public List<GroupTitleDb> fromGroupTitle(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<GroupTitleDb> list1 = new ArrayList<GroupTitleDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromGroupTitle( name ) );
        }

        return list1;
    }

    /**
     * Rebuilds a Name from a GroupTitleDb. The result has the same shape as one from toGroupName
     * and can only be told apart by where it came from.
     */
    @Override
    public Name toGroupTitle(GroupTitleDb groupTitleDb) {
        if ( groupTitleDb == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( groupTitleDb.getId() );
        name.setKey( groupTitleDb.getKey() );
        name.setName( groupTitleDb.getName() );
        name.setLang( groupTitleDb.getLang() );

        return name;
    }

    /**
     * Maps each GroupTitleDb through toGroupTitle, keeping order and nulls; a null list gives
     * null.
     */
    @Override
    public List<Name> toGroupTitle(List<GroupTitleDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( GroupTitleDb groupTitleDb : list ) {
            list1.add( toGroupTitle( groupTitleDb ) );
        }

        return list1;
    }

    /**
     * Copies id, key, name and lang into a SpecNameDb; the key value passes through unchanged.
     */
    @Override
    public SpecNameDb fromSpecName(Name name) {
        if ( name == null ) {
            return null;
        }

        SpecNameDb specNameDb = new SpecNameDb();

        specNameDb.setId( name.getId() );
        specNameDb.setKey( name.getKey() );
        specNameDb.setName( name.getName() );
        specNameDb.setLang( name.getLang() );

        return specNameDb;
    }

    /**
     * Builds SpecNameDb rows one by one through fromSpecName; an input of n names gives exactly n
     * results.
     */
    @Override
    public List<SpecNameDb> fromSpecName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<SpecNameDb> list1 = new ArrayList<SpecNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromSpecName( name ) );
        }

        return list1;
    }

    /**
     * Four-property reverse copy from SpecNameDb into a new Name.
     */
    @Override
    public Name toSpecName(SpecNameDb specNameDb) {
        if ( specNameDb == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( specNameDb.getId() );
        name.setKey( specNameDb.getKey() );
        name.setName( specNameDb.getName() );
        name.setLang( specNameDb.getLang() );

        return name;
    }

    /**
     * Runs toSpecName on every row, so output index i matches input index i.
     */
    @Override
    public List<Name> toSpecName(List<SpecNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( SpecNameDb specNameDb : list ) {
            list1.add( toSpecName( specNameDb ) );
        }

        return list1;
    }

    /**
     * Same id, key, name and lang copy into AttrNameDb, the storage type this mapper uses for
     * names passed through fromAttrName.
     */
    @Override
    public AttrNameDb fromAttrName(Name name) {
        if ( name == null ) {
            return null;
        }

        AttrNameDb attrNameDb = new AttrNameDb();

        attrNameDb.setId( name.getId() );
        attrNameDb.setKey( name.getKey() );
        attrNameDb.setName( name.getName() );
        attrNameDb.setLang( name.getLang() );

        return attrNameDb;
    }

    /**
     * A null list gives null; otherwise each Name is mapped by fromAttrName into a list presized
     * to the input length.
     */
    @Override
    public List<AttrNameDb> fromAttrName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<AttrNameDb> list1 = new ArrayList<AttrNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromAttrName( name ) );
        }

        return list1;
    }

    /**
     * Rebuilds a Name from an AttrNameDb using the same four properties as the other name mappers.
     */
    @Override
    public Name toAttrName(AttrNameDb attrNameDb) {
        if ( attrNameDb == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( attrNameDb.getId() );
        name.setKey( attrNameDb.getKey() );
        name.setName( attrNameDb.getName() );
        name.setLang( attrNameDb.getLang() );

        return name;
    }

    /**
     * Delegates each AttrNameDb to toAttrName; null rows stay null.
     */
    @Override
    public List<Name> toAttrName(List<AttrNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( AttrNameDb attrNameDb : list ) {
            list1.add( toAttrName( attrNameDb ) );
        }

        return list1;
    }

    /**
     * Copies the four Name properties into a SoundNameDb.
     */
    @Override
    public SoundNameDb fromSoundName(Name name) {
        if ( name == null ) {
            return null;
        }

        SoundNameDb soundNameDb = new SoundNameDb();

        soundNameDb.setId( name.getId() );
        soundNameDb.setKey( name.getKey() );
        soundNameDb.setName( name.getName() );
        soundNameDb.setLang( name.getLang() );

        return soundNameDb;
    }

    /**
     * Per-element call to fromSoundName, keeping order and length.
     */
    @Override
    public List<SoundNameDb> fromSoundName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<SoundNameDb> list1 = new ArrayList<SoundNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromSoundName( name ) );
        }

        return list1;
    }

    /**
     * Reverse copy from SoundNameDb to a new Name, so a round trip keeps id, key, name and lang.
     */
    @Override
    public Name toSoundName(SoundNameDb soundNameDb) {
        if ( soundNameDb == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( soundNameDb.getId() );
        name.setKey( soundNameDb.getKey() );
        name.setName( soundNameDb.getName() );
        name.setLang( soundNameDb.getLang() );

        return name;
    }

    /**
     * Maps rows through toSoundName; a null list returns null and an empty list returns an empty
     * list.
     */
    @Override
    public List<Name> toSoundName(List<SoundNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( SoundNameDb soundNameDb : list ) {
            list1.add( toSoundName( soundNameDb ) );
        }

        return list1;
    }

    /**
     * Stores a Name as a SoundDetailDb. Only id, key, name and lang are copied, so detail text
     * travels in the name property.
     */
    @Override
    public SoundDetailDb fromSoundDetail(Name name) {
        if ( name == null ) {
            return null;
        }

        SoundDetailDb soundDetailDb = new SoundDetailDb();

        soundDetailDb.setId( name.getId() );
        soundDetailDb.setKey( name.getKey() );
        soundDetailDb.setName( name.getName() );
        soundDetailDb.setLang( name.getLang() );

        return soundDetailDb;
    }

    /**
     * Each Name goes through fromSoundDetail into a result list sized to the input.
     */
    @Override
    public List<SoundDetailDb> fromSoundDetail(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<SoundDetailDb> list1 = new ArrayList<SoundDetailDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromSoundDetail( name ) );
        }

        return list1;
    }

    /**
     * Reads a SoundDetailDb back into a Name, putting the stored text into the name property.
     */
    @Override
    public Name toSoundDetail(SoundDetailDb soundDetailDb) {
        if ( soundDetailDb == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( soundDetailDb.getId() );
        name.setKey( soundDetailDb.getKey() );
        name.setName( soundDetailDb.getName() );
        name.setLang( soundDetailDb.getLang() );

        return name;
    }

    /**
     * Delegates every element to toSoundDetail, so nulls and order are kept.
     */
    @Override
    public List<Name> toSoundDetail(List<SoundDetailDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( SoundDetailDb soundDetailDb : list ) {
            list1.add( toSoundDetail( soundDetailDb ) );
        }

        return list1;
    }

    /**
     * Copies id, key, name and lang into a SettingGroupNameDb.
     */
    @Override
    public SettingGroupNameDb fromSettingGroupName(Name name) {
        if ( name == null ) {
            return null;
        }

        SettingGroupNameDb settingGroupNameDb = new SettingGroupNameDb();

        settingGroupNameDb.setId( name.getId() );
        settingGroupNameDb.setKey( name.getKey() );
        settingGroupNameDb.setName( name.getName() );
        settingGroupNameDb.setLang( name.getLang() );

        return settingGroupNameDb;
    }

    /**
     * One SettingGroupNameDb per input Name, in order, through fromSettingGroupName.
     */
    @Override
    public List<SettingGroupNameDb> fromSettingGroupName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingGroupNameDb> list1 = new ArrayList<SettingGroupNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromSettingGroupName( name ) );
        }

        return list1;
    }

    /**
     * Reverse of fromSettingGroupName over the same four properties.
     */
    @Override
    public Name toSettingGroupName(SettingGroupNameDb settingGroupNameDb) {
        if ( settingGroupNameDb == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( settingGroupNameDb.getId() );
        name.setKey( settingGroupNameDb.getKey() );
        name.setName( settingGroupNameDb.getName() );
        name.setLang( settingGroupNameDb.getLang() );

        return name;
    }

    /**
     * Runs toSettingGroupName on each row; a null list gives null.
     */
    @Override
    public List<Name> toSettingGroupName(List<SettingGroupNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( SettingGroupNameDb settingGroupNameDb : list ) {
            list1.add( toSettingGroupName( settingGroupNameDb ) );
        }

        return list1;
    }

    /**
     * Copies the four Name properties into a SettingNameDb.
     */
    @Override
    public SettingNameDb fromSettingName(Name name) {
        if ( name == null ) {
            return null;
        }

        SettingNameDb settingNameDb = new SettingNameDb();

        settingNameDb.setId( name.getId() );
        settingNameDb.setKey( name.getKey() );
        settingNameDb.setName( name.getName() );
        settingNameDb.setLang( name.getLang() );

        return settingNameDb;
    }

    /**
     * Per-element delegation to fromSettingName with a presized list.
     */
    @Override
    public List<SettingNameDb> fromSettingName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingNameDb> list1 = new ArrayList<SettingNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromSettingName( name ) );
        }

        return list1;
    }

    /**
     * Rebuilds a Name from a SettingNameDb with the same four properties.
     */
    @Override
    public Name toSettingName(SettingNameDb settingNameDb) {
        if ( settingNameDb == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( settingNameDb.getId() );
        name.setKey( settingNameDb.getKey() );
        name.setName( settingNameDb.getName() );
        name.setLang( settingNameDb.getLang() );

        return name;
    }

    /**
     * Maps each SettingNameDb through toSettingName, keeping positions and nulls.
     */
    @Override
    public List<Name> toSettingName(List<SettingNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( SettingNameDb settingNameDb : list ) {
            list1.add( toSettingName( settingNameDb ) );
        }

        return list1;
    }

    /**
     * Copies id, key, name and lang into a SettingEntryNameDb, the last of the nine name storage
     * types.
     */
    @Override
    public SettingEntryNameDb fromSettingEntryName(Name name) {
        if ( name == null ) {
            return null;
        }

        SettingEntryNameDb settingEntryNameDb = new SettingEntryNameDb();

        settingEntryNameDb.setId( name.getId() );
        settingEntryNameDb.setKey( name.getKey() );
        settingEntryNameDb.setName( name.getName() );
        settingEntryNameDb.setLang( name.getLang() );

        return settingEntryNameDb;
    }

    /**
     * Builds one SettingEntryNameDb per Name through fromSettingEntryName, in input order.
     */
    @Override
    public List<SettingEntryNameDb> fromSettingEntryName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingEntryNameDb> list1 = new ArrayList<SettingEntryNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromSettingEntryName( name ) );
        }

        return list1;
    }

    /**
     * Reverse copy into a new Name; like every name reverse mapper, it gives no sign of which
     * storage type it came from.
     */
    @Override
    public Name toSettingEntryName(SettingEntryNameDb settingEntryNameDb) {
        if ( settingEntryNameDb == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( settingEntryNameDb.getId() );
        name.setKey( settingEntryNameDb.getKey() );
        name.setName( settingEntryNameDb.getName() );
        name.setLang( settingEntryNameDb.getLang() );

        return name;
    }

    /**
     * Delegates each row to toSettingEntryName; a null list returns null and an empty list returns
     * an empty list.
     */
    @Override
    public List<Name> toSettingEntryName(List<SettingEntryNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( SettingEntryNameDb settingEntryNameDb : list ) {
            list1.add( toSettingEntryName( settingEntryNameDb ) );
        }

        return list1;
    }

    /**
     * Copies id, group, name and the edited flag into a SettingGroupDb; edited is read through
     * isEdited, the boolean-style accessor.
     */
    @Override
    public SettingGroupDb fromSettingGroup(SettingGroup settingGroup) {
        if ( settingGroup == null ) {
            return null;
        }

        SettingGroupDb settingGroupDb = new SettingGroupDb();

        settingGroupDb.setId( settingGroup.getId() );
        settingGroupDb.setGroup( settingGroup.getGroup() );
        settingGroupDb.setName( settingGroup.getName() );
        settingGroupDb.setEdited( settingGroup.isEdited() );

        return settingGroupDb;
    }

    /**
     * Maps each SettingGroup through fromSettingGroup, so the result has the same length and order
     * as the input.
     */
    @Override
    public List<SettingGroupDb> fromSettingGroup(List<SettingGroup> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingGroupDb> list1 = new ArrayList<SettingGroupDb>( list.size() );
        for ( SettingGroup settingGroup : list ) {
            list1.add( fromSettingGroup( settingGroup ) );
        }

        return list1;
    }

    /**
     * Reverse of fromSettingGroup; the edited flag is copied as stored and never reset.
     */
    @Override
    public SettingGroup toSettingGroup(SettingGroupDb settingGroupDb) {
        if ( settingGroupDb == null ) {
            return null;
        }

        SettingGroup settingGroup = new SettingGroup();

        settingGroup.setId( settingGroupDb.getId() );
        settingGroup.setGroup( settingGroupDb.getGroup() );
        settingGroup.setName( settingGroupDb.getName() );
        settingGroup.setEdited( settingGroupDb.isEdited() );

        return settingGroup;
    }

    /**
     * A null list gives null; otherwise each row becomes a SettingGroup through toSettingGroup,
     * and nulls stay in place.
     */
    @Override
    public List<SettingGroup> toSettingGroup(List<SettingGroupDb> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingGroup> list1 = new ArrayList<SettingGroup>( list.size() );
        for ( SettingGroupDb settingGroupDb : list ) {
            list1.add( toSettingGroup( settingGroupDb ) );
        }

        return list1;
    }

    /**
     * Copies id, group, setting, key, value, edited and type into a SettingDb. The value is stored
     * as given, and its form is not checked against type here.
     */
    @Override
    public SettingDb fromSetting(Setting setting) {
        if ( setting == null ) {
            return null;
        }

        SettingDb settingDb = new SettingDb();

        settingDb.setId( setting.getId() );
        settingDb.setGroup( setting.getGroup() );
        settingDb.setSetting( setting.getSetting() );
        settingDb.setKey( setting.getKey() );
        settingDb.setValue( setting.getValue() );
        settingDb.setEdited( setting.isEdited() );
        settingDb.setType( setting.getType() );

        return settingDb;
    }

    /**
     * Each Setting goes through fromSetting into a list presized to the input length, in input
     * order.
     */
    @Override
    public List<SettingDb> fromSetting(List<Setting> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingDb> list1 = new ArrayList<SettingDb>( list.size() );
        for ( Setting setting : list ) {
            list1.add( fromSetting( setting ) );
        }

        return list1;
    }

    /**
     * Reverse of fromSetting over the same seven properties, so value and type come back exactly
     * as stored.
     */
    @Override
    public Setting toSetting(SettingDb settingDb) {
        if ( settingDb == null ) {
            return null;
        }

        Setting setting = new Setting();

        setting.setId( settingDb.getId() );
        setting.setGroup( settingDb.getGroup() );
        setting.setSetting( settingDb.getSetting() );
        setting.setKey( settingDb.getKey() );
        setting.setValue( settingDb.getValue() );
        setting.setEdited( settingDb.isEdited() );
        setting.setType( settingDb.getType() );

        return setting;
    }

    /**
     * Delegates every SettingDb to toSetting, keeping positions; a null list returns null.
     */
    @Override
    public List<Setting> toSetting(List<SettingDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Setting> list1 = new ArrayList<Setting>( list.size() );
        for ( SettingDb settingDb : list ) {
            list1.add( toSetting( settingDb ) );
        }

        return list1;
    }

    /**
     * Copies id, setting, key and value into a SettingEntryDb. The setting value is copied as it
     * is, and no check is made that it refers to an existing setting.
     */
    @Override
    public SettingEntryDb fromSettingEntry(SettingEntry settingEntry) {
        if ( settingEntry == null ) {
            return null;
        }

        SettingEntryDb settingEntryDb = new SettingEntryDb();

        settingEntryDb.setId( settingEntry.getId() );
        settingEntryDb.setSetting( settingEntry.getSetting() );
        settingEntryDb.setKey( settingEntry.getKey() );
        settingEntryDb.setValue( settingEntry.getValue() );

        return settingEntryDb;
    }

    /**
     * One SettingEntryDb per SettingEntry, built by fromSettingEntry, in input order.
     */
    @Override
    public List<SettingEntryDb> fromSettingEntry(List<SettingEntry> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingEntryDb> list1 = new ArrayList<SettingEntryDb>( list.size() );
        for ( SettingEntry settingEntry : list ) {
            list1.add( fromSettingEntry( settingEntry ) );
        }

        return list1;
    }

    /**
     * Reverse of fromSettingEntry over the same four properties.
     */
    @Override
    public SettingEntry toSettingEntry(SettingEntryDb settingEntryDb) {
        if ( settingEntryDb == null ) {
            return null;
        }

        SettingEntry settingEntry = new SettingEntry();

        settingEntry.setId( settingEntryDb.getId() );
        settingEntry.setSetting( settingEntryDb.getSetting() );
        settingEntry.setKey( settingEntryDb.getKey() );
        settingEntry.setValue( settingEntryDb.getValue() );

        return settingEntry;
    }

    /**
     * Maps each row through toSettingEntry; null elements give null elements and an empty list
     * gives an empty list.
     */
    @Override
    public List<SettingEntry> toSettingEntry(List<SettingEntryDb> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingEntry> list1 = new ArrayList<SettingEntry>( list.size() );
        for ( SettingEntryDb settingEntryDb : list ) {
            list1.add( toSettingEntry( settingEntryDb ) );
        }

        return list1;
    }

    /**
     * Turns a NotifyNet into the domain Notify by copying nine properties: id, title, message,
     * image, link, repeat, period, valid and timestamp. repeat, period, valid and timestamp are
     * copied without any check or unit conversion.
     */
    @Override
    public Notify toNetNotify(NotifyNet fullNotify) {
        if ( fullNotify == null ) {
            return null;
        }

        Notify notify = new Notify();

        notify.setId( fullNotify.getId() );
        notify.setTitle( fullNotify.getTitle() );
        notify.setMessage( fullNotify.getMessage() );
        notify.setImage( fullNotify.getImage() );
        notify.setLink( fullNotify.getLink() );
        notify.setRepeat( fullNotify.getRepeat() );
        notify.setPeriod( fullNotify.getPeriod() );
        notify.setValid( fullNotify.getValid() );
        notify.setTimestamp( fullNotify.getTimestamp() );

        return notify;
    }

    /**
     * Converts every NotifyNet through toNetNotify, keeping order and length; a null list gives
     * null.
     */
    @Override
    public List<Notify> toNetNotify(List<NotifyNet> list) {
        if ( list == null ) {
            return null;
        }

        List<Notify> list1 = new ArrayList<Notify>( list.size() );
        for ( NotifyNet notifyNet : list ) {
            list1.add( toNetNotify( notifyNet ) );
        }

        return list1;
    }

    @Override
    public NotifyNet fromNetNotify(Notify notify) {
        if ( notify == null ) {
            return null;
        }

        NotifyNet notifyNet = new NotifyNet();

        return notifyNet;
    }

    /**
     * Follows the same pattern as the other list methods: a null list gives null, and otherwise
     * each Notify is passed to fromNetNotify, giving one result per element in input order.
     */
    @Override
    public List<NotifyNet> fromNetNotify(List<Notify> list) {
        if ( list == null ) {
            return null;
        }

        List<NotifyNet> list1 = new ArrayList<NotifyNet>( list.size() );
        for ( Notify notify : list ) {
            list1.add( fromNetNotify( notify ) );
        }

        return list1;
    }
}

/*
 * Declares sixty-eight conversions in seventeen groups of four: one model to one entity, a list to
 * a list, and both of these back again. Sixteen groups pair a repository model with a Room entity;
 * the last pairs the Notify model with NotifyNet from the notification server. In every group
 * "from" leaves the repository model and "to" returns to it, so the direction of a call can be
 * read off its name without looking at the types.
 */
package ru.calbelia.birds_russia.repository.mapper;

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
 * Converts between the repository models, the Room entities and the network notification model.
 * For each pair there is a from-method (model to entity), a to-method (entity to model), each for
 * one item and for a list. The implementation is the checked-in EMapperImpl, which
 * Mappers.getMapper(EMapper.class) finds by name ("EMapper" + "Impl") and creates through its
 * no-arg constructor. It carries no @Mapper annotation, so no annotation processor generates a
 * second EMapperImpl.
 */
public interface EMapper {

    /**
     * fromSpec gives the SpecDb row that Room stores, and toSpec reads such a row back into Spec.
     */
    SpecDb fromSpec(Spec spec);
    /**
     * The list form shares the method name and differs only by its List argument, which is what
     * lets Java tell the two apart; a different return type alone could not.
     */
    List<SpecDb> fromSpec(List<Spec> list);
    Spec toSpec(SpecDb specDb);
    List<Spec> toSpec(List<SpecDb> list);

    GroupDb fromGroup(Group group);
    List<GroupDb> fromGroup(List<Group> list);
    Group toGroup(GroupDb groupDb);
    List<Group> toGroup(List<GroupDb> list);

    SoundDb fromSound(Sound sound);
    List<SoundDb> fromSound(List<Sound> list);
    Sound toSound(SoundDb soundDb);
    List<Sound> toSound(List<SoundDb> list);

    /**
     * Translate and TranslateDb form a pair of their own and do not go through the Name model.
     */
    TranslateDb fromTranslate(Translate translate);
    List<TranslateDb> fromTranslate(List<Translate> list);
    Translate toTranslate(TranslateDb translateDb);
    List<Translate> toTranslate(List<TranslateDb> list);

    // Every localized-name table maps to the same Name model.
    GroupNameDb fromGroupName(Name name);
    /**
     * fromGroupName and the eight other from-methods that take Name share one parameter type, so
     * only their names tell which entity comes back; a single overloaded name would not compile,
     * since the methods would differ by return type alone.
     */
    List<GroupNameDb> fromGroupName(List<Name> list);
    /**
     * Whichever name table a row comes from, the to-methods give back the same Name type, so
     * callers handle localized names the same way everywhere.
     */
    Name toGroupName(GroupNameDb groupNameDb);
    List<Name> toGroupName(List<GroupNameDb> list);

    GroupTitleDb fromGroupTitle(Name name);
    List<GroupTitleDb> fromGroupTitle(List<Name> list);
    Name toGroupTitle(GroupTitleDb groupTitleDb);
    List<Name> toGroupTitle(List<GroupTitleDb> list);

    SpecNameDb fromSpecName(Name name);
    List<SpecNameDb> fromSpecName(List<Name> list);
    Name toSpecName(SpecNameDb specNameDb);
    List<Name> toSpecName(List<SpecNameDb> list);

    AttrNameDb fromAttrName(Name name);
    List<AttrNameDb> fromAttrName(List<Name> list);
    Name toAttrName(AttrNameDb attrNameDb);
    List<Name> toAttrName(List<AttrNameDb> list);

    SoundNameDb fromSoundName(Name name);
    List<SoundNameDb> fromSoundName(List<Name> list);
    Name toSoundName(SoundNameDb soundNameDb);
    List<Name> toSoundName(List<SoundNameDb> list);

    /**
     * SoundDetailDb is filled from Name too, so it goes through the same model as the name tables.
     */
    SoundDetailDb fromSoundDetail(Name name);
    List<SoundDetailDb> fromSoundDetail(List<Name> list);
    Name toSoundDetail(SoundDetailDb soundDetailDb);
    List<Name> toSoundDetail(List<SoundDetailDb> list);

    SettingGroupNameDb fromSettingGroupName(Name name);
    List<SettingGroupNameDb> fromSettingGroupName(List<Name> list);
    Name toSettingGroupName(SettingGroupNameDb settingGroupNameDb);
    List<Name> toSettingGroupName(List<SettingGroupNameDb> list);

    SettingNameDb fromSettingName(Name name);
    List<SettingNameDb> fromSettingName(List<Name> list);
    Name toSettingName(SettingNameDb settingNameDb);
    List<Name> toSettingName(List<SettingNameDb> list);

    SettingEntryNameDb fromSettingEntryName(Name name);
    List<SettingEntryNameDb> fromSettingEntryName(List<Name> list);
    Name toSettingEntryName(SettingEntryNameDb settingEntryNameDb);
    List<Name> toSettingEntryName(List<SettingEntryNameDb> list);

    /**
     * The setting group, setting and setting entry each have their own model and entity, apart
     * from their name tables above.
     */
    SettingGroupDb fromSettingGroup(SettingGroup settingGroup);
    List<SettingGroupDb> fromSettingGroup(List<SettingGroup> list);
    SettingGroup toSettingGroup(SettingGroupDb settingGroupDb);
    List<SettingGroup> toSettingGroup(List<SettingGroupDb> list);

    SettingDb fromSetting(Setting setting);
    List<SettingDb> fromSetting(List<Setting> list);
    Setting toSetting(SettingDb settingDb);
    List<Setting> toSetting(List<SettingDb> list);

    SettingEntryDb fromSettingEntry(SettingEntry settingEntry);
    List<SettingEntryDb> fromSettingEntry(List<SettingEntry> list);
    SettingEntry toSettingEntry(SettingEntryDb settingEntryDb);
    List<SettingEntry> toSettingEntry(List<SettingEntryDb> list);

    // The notification server's notice (NotifyNet) to the repository model and back.
    Notify toNetNotify(NotifyNet fullNotify);
    List<Notify> toNetNotify(List<NotifyNet> list);
    /**
     * fromNetNotify builds the server's NotifyNet from Notify, keeping the "from leaves the model"
     * direction even though the target is not a Room entity.
     */
    NotifyNet fromNetNotify(Notify notify);
    List<NotifyNet> fromNetNotify(List<Notify> list);
}

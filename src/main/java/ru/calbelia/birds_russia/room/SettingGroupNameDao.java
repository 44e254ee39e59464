package ru.calbelia.birds_russia.room;

import androidx.room.Dao;

/**
 * DAO of `setting_group_names`. BRoomDb hands it out, but nothing reads or writes through it:
 * BaseMigration fills the table from the seed, and SettingGroupDao_Impl read its rows with their
 * owners. So it declares no methods.
 */
@Dao
public interface SettingGroupNameDao {
}

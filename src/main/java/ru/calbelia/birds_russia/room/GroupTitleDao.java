package ru.calbelia.birds_russia.room;

import androidx.room.Dao;

/**
 * DAO of `group_titles`. BRoomDb hands it out, but nothing reads or writes through it:
 * BaseMigration fills the table from the seed, and GroupDao_Impl read its rows with their owners.
 * So it declares no methods.
 */
@Dao
public interface GroupTitleDao {
}

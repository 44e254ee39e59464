package ru.calbelia.birds_russia.room;

import androidx.room.Dao;

/**
 * DAO of `spec_names`. BRoomDb hands it out, but nothing reads or writes through it: BaseMigration
 * fills the table from the seed, and SpecDao_Impl read its rows with their owners. So it declares
 * no methods.
 */
@Dao
public interface SpecNameDao {
}

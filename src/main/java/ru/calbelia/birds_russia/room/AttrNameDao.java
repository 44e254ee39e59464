package ru.calbelia.birds_russia.room;

import androidx.room.Dao;

/**
 * DAO of `attr_names`. BRoomDb hands it out, but nothing reads or writes through it: BaseMigration
 * fills the table from the seed, and AttrDao_Impl read its rows with their owners. So it declares
 * no methods.
 */
@Dao
public interface AttrNameDao {
}

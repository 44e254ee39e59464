package ru.calbelia.birds_russia.room;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import ru.calbelia.birds_russia.repository.model.Translate;

/**
 * DAO of `translates`, read as Translate objects (the text key read as a number).
 */
@Dao
public interface TranslateDao {
    @Query("SELECT * FROM translates ORDER BY id")
    List<Translate> items();
}

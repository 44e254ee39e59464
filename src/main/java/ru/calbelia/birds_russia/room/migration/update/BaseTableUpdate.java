/*
 * Shared base for per-table updates that save rows before the tables are rebuilt and write them
 * back afterward. list holds the captured rows of type T between extract and insert, so one
 * instance serves one migration run. tableName is matched against schema entities to tell whether
 * the old database has the table.
 */
package ru.calbelia.birds_russia.room.migration.update;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birds_russia.room.migration.models.Entity;
import ru.calbelia.birds_russia.room.migration.models.Field;

public abstract class BaseTableUpdate<T> {

    protected List<T> list;
    protected String tableName;

    public BaseTableUpdate(String tableName) {
        list = new ArrayList<>();
        this.tableName = tableName;
    }

    /**
     * True only when a non-null entity has exactly this update's table name; a null entity list
     * counts as the table being absent.
     */
    protected boolean isExists(List<Entity> entities) {
        if (entities == null) {
            return false;
        }
        for (Entity entity : entities) {
            if (entity == null) {
                continue;
            }
            if (tableName.equals(entity.getTableName())) {
                return true;
            }
        }
        return false;
    }

    private boolean checkField(List<Field> fields, String fieldName) {
        if (fields == null) {
            return false;
        }
        for (Field field : fields) {
            if (fieldName.equals(field.getColumnName())) {
                return true;
            }
        }
        return false;
    }

    private boolean checkColumns(Entity entity, String[] columns) {
        if (entity == null) {
            return false;
        }
        List<Field> fields = entity.getFields();
        if (fields == null) {
            return false;
        }
        for (String column : columns) {
            if (!checkField(fields, column)) {
                return false;
            }
        }
        return true;
    }

    private Entity checkEntity(List<Entity> entities, String tableName) {
        for (Entity entity : entities) {
            if (tableName.equals(entity.getTableName())) {
                return entity;
            }
        }
        return null;
    }

    /**
     * True when the named table is in the schema and every listed column is one of its fields. An
     * empty column array passes once the table is found with a field list.
     */
    protected boolean checkColumns(List<Entity> entities, String tableName, String[] columns) {
        if (entities == null) {
            return false;
        }
        Entity entity = checkEntity(entities, tableName);
        return checkColumns(entity, columns);
    }

    /**
     * BaseMigration calls extract on the old tables before dropping them, passing the old schema's
     * entities. It calls insert after the new tables are created and seeded.
     */
    public interface Updates {
        boolean extract(Context context, SupportSQLiteDatabase db, List<Entity> entities);
        boolean insert(SupportSQLiteDatabase db);
    }
}

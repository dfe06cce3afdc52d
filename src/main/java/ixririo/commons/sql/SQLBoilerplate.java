/*
 * Builds SQL by reflection: a CREATE TABLE with one column per declared field, typed by its
 * DataField, and a REPLACE INTO of one object's field values. Both take the table name from
 * DataTable and walk getDeclaredFields, so values match columns only by that order.
 */
package ixririo.commons.sql;

import java.lang.reflect.Field;
import java.util.StringJoiner;

import ixririo.commons.sql.annotations.DataField;
import ixririo.commons.sql.annotations.DataTable;

public class SQLBoilerplate {

	public static String getCreateTableQuery(Class<?> type) {
		StringJoiner fields = new StringJoiner(", ");

		for (Field field : type.getDeclaredFields()) {
			fields.add("`" + field.getName() + "` " + field.getAnnotation(DataField.class).sqlType());
		}

		return "CREATE TABLE IF NOT EXISTS `" + type.getAnnotation(DataTable.class).name() + "` (" + fields + ");";
	}

	// Its caller binds no parameter, so the values go in as quoted literals.
	public static String getInsertOrUpdateQuery(Object entry) {
		StringJoiner values = new StringJoiner(", ");

		try {
			for (Field field : entry.getClass().getDeclaredFields()) {
				field.setAccessible(true);
				// Backslashes are doubled before quotes are escaped, so O'Brien becomes 'O\'Brien'
				// without its added backslash being doubled again.
				values.add("'" + String.valueOf(field.get(entry)).replace("\\", "\\\\").replace("'", "\\'") + "'");
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}

		return "REPLACE INTO `" + entry.getClass().getAnnotation(DataTable.class).name() + "` VALUES (" + values + ");";
	}

}

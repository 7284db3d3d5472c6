// Small working replacement for the Firebase Realtime Database client (see FirebaseDatabase): a
// value of the tree with its children; getValue(Class) fills a bean from the child's keys.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String child = keys.next();
                children.add(new DataSnapshot(child, object.opt(child)));
            }
        }
        return children;
    }

    /**
     * The bean's fields of the same names get the child's values as text; null when there is no
     * value here.
     */
    public <T> T getValue(Class<T> type) {
        if (value == null || value == JSONObject.NULL) return null;
        try {
            if (!(value instanceof JSONObject)) {
                return type == String.class ? type.cast(String.valueOf(value)) : null;
            }
            JSONObject object = (JSONObject) value;
            T bean = type.getDeclaredConstructor().newInstance();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                try {
                    Field field = type.getDeclaredField(name);
                    field.setAccessible(true);
                    field.set(bean, String.valueOf(object.get(name)));
                } catch (NoSuchFieldException ignored) {
                }
            }
            return bean;
        } catch (Exception e) {
            throw new RuntimeException("Cannot convert " + key + " to " + type.getName(), e);
        }
    }
}

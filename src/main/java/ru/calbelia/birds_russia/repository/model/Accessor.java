/*
 * Wraps one possibly-null value so callers can fetch it and test with isValid whether a value is
 * present before using it.
 */
package ru.calbelia.birds_russia.repository.model;

public class Accessor<T> {
    private final T item;

    public Accessor(T item) {this.item = item;}

    public static <T> Accessor<T> create(T item) {
        return new Accessor<>(item);
    }

    public T get() {
        return item;
    }

    public boolean isValid() {
        return item != null;
    }
}

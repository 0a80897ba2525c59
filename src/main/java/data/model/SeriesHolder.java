/*
 * Implements SeriesEntry by holding a final reference to a SeriesItem array.
 */
package data.model;

public final class SeriesHolder implements SeriesEntry
{
    public SeriesHolder(SeriesItem[] items) {
        this.items = items;
    }

    public final SeriesItem[] items;

}

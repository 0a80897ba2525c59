/*
 * An empty class with no fields and only the default constructor.
 */
package data.model;

public class SeriesItem {
}

/*
 * An empty interface that declares no methods or constants.
 */
package data.model;

public interface SeriesEntry {
}

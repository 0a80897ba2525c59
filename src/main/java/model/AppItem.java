package model;

/**
 * One promoted app: its name and its store package.
 */
public class AppItem {
    public String name;
    public String packageName;

    public AppItem(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }
}

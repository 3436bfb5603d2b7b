/*
 * Abstract storage contract: subclasses save a DataPlayer and load one back by name.
 */
package me.pelvelor.itemejector.database;

public abstract class DataSource {

    public abstract void savePlayer(DataPlayer player);

    public abstract DataPlayer loadPlayer(String name);

}

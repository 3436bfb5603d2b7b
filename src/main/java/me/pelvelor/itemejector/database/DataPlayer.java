package me.pelvelor.itemejector.database;

/**
 * A player as a storage backend saves and loads it.
 */
public class DataPlayer {
}

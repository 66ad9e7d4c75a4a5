/*
 * Settings-screen flags from the extras section; the private favorites flag is read only through
 * isHashFavorites.
 */
package com.alsavo.commons.config;

public class DDExtras {
    public boolean uCenterInSetting;
    public boolean favoritesInSetting;
    public boolean publishInSetting;
    private boolean hasFavorites;

    public boolean isHashFavorites() {
        return hasFavorites;
    }
}

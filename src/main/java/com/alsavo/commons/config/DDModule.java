/*
 * One module; DDConfig looks modules up by id and filters them on isMainShow.
 */
package com.alsavo.commons.config;

public class DDModule {
    public String id;
    public String ui;
    public boolean isMainShow;
}

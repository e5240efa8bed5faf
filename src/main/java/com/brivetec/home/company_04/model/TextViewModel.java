/*
 * Holds one title and description pair that cannot change: both fields are set at construction and
 * read through getters.
 */
package com.brivetec.home.company_04.model;

/**
 * One block of a text page: a title (empty hides it) and an HTML description.
 */
public class TextViewModel {
    private final String title;
    private final String desc;

    public TextViewModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}

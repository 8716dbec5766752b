/*
 * Wraps one search string that is fixed at construction.
 */
package com.obmerex.ka.event;

public class SearchEvent {
    private String search;

    public SearchEvent(String search) {
        this.search = search;
    }

    /**
     * Returns the search text.
     */
    public String getSearch() {
        return search;
    }
}

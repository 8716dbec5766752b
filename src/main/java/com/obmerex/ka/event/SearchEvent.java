package com.obmerex.ka.event;

public class SearchEvent {
    private String search;

    public SearchEvent(String search) {
        this.search = search;
    }

    /**
     * Returns the search text despite its name; there is no other getter.
     */
    public String getStatus() {
        return search;
    }
}

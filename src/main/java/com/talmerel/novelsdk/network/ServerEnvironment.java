package com.talmerel.novelsdk.network;

public enum ServerEnvironment {

    Dev("https://sdkdev.host.example/"),
    Release("https://sdktest.host.example/"),
    Official("https://sdkapi.host.example/");

    /**
     * Base URLs end in '/', as Retrofit's baseUrl requires.
     */
    public String url;

    private ServerEnvironment(String url) {
        // A system property "novelsdk.url.<Name>" (e.g. novelsdk.url.Official) replaces the default.
        this.url = System.getProperty("novelsdk.url." + name(), url);
    }

}

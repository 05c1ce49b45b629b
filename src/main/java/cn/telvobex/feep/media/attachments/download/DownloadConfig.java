/*
 * Immutable download settings (url, target directory, token, file name) assembled through the
 * nested builder, whose setters chain and whose build copies the current values into a new config.
 */
package cn.telvobex.feep.media.attachments.download;

public class DownloadConfig {

    private final String url;

    private final String directory;

    private final String token;

    private final String name;

    public String getUrl() {
        return url;
    }

    public String getDirectory() {
        return directory;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    /**
     * Copies the builder's fields, so later setter calls on the same builder do not change a
     * config already built; any field never set stays null.
     */
    private DownloadConfig(DownloadConfigBuilder builder) {
        this.name = builder.name;
        this.url = builder.url;
        this.directory = builder.directory;
        this.token = builder.token;
    }

    public static class DownloadConfigBuilder {
        private String name;
        private String url;
        private String directory;
        private String token;

        public DownloadConfigBuilder() {
        }

        /**
         * Can be called repeatedly; each call returns a separate config reflecting the builder at
         * that moment.
         */
        public DownloadConfig build() {
            return new DownloadConfig(this);
        }

        public DownloadConfigBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public DownloadConfigBuilder setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public DownloadConfigBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public DownloadConfigBuilder setName(String name) {
            this.name = name;
            return this;
        }
    }
}

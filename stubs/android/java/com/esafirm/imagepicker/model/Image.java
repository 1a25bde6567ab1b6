// Stand-in for the image picker library, which no registry serves: it starts the platform's
// picker and hands back the picked file. See README, "Stand-ins".
package com.esafirm.imagepicker.model;

/** A picked image or video, as a file path. */
public class Image {
    /**
     * Only the path is kept; the library's Image also holds an id and a name.
     */
    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

/*
 * Extends Info with duration, genres, actors, tags and source; the lists start as non-null empty
 * lists.
 */
package media.info;

import extractor.Info;

import java.util.Collections;
import java.util.List;

public final class MediaEntry extends Info {
    public long duration;
    public List genres;
    public List actors;
    public List tags;
    public String source;
    
    public MediaEntry(int type, String id, String name, String serviceId, String url) {
        super(type, id, name, serviceId, url);
        // -1 is the value held until a duration is assigned.
        this.duration = -1;
        this.genres = Collections.emptyList();
        this.actors = Collections.emptyList();
        Collections.emptyList();
        this.tags = Collections.emptyList();
        Collections.emptyList();
    }
}

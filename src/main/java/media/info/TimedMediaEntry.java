package media.info;

import o9.d_2;

/**
 * ItemConverter.buildTrack presets size and lastModified to -1 before reading them.
 */
public final class TimedMediaEntry extends d_2 {
    public String label;
    public long size;
    public long lastModified;
    
    public TimedMediaEntry(int serviceId, int type, String id, String name) {
        super(serviceId, type, id, name);
    }
}

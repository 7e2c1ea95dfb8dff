/*
 * Extends ListItem with label, size and lastModified, which stay null or zero until assigned.
 */
package media.info;

import extractor.ListItem;

public final class TimedMediaEntry extends ListItem {
    public String label;
    public long size;
    public long lastModified;
    
    public TimedMediaEntry(int serviceId, int type, String id, String name) {
        super(serviceId, type, id, name);
    }
}

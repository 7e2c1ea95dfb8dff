package extractor;

import java.io.Serializable;
import java.util.ArrayList;

/** Stand-in for NewPipeExtractor's Info: what every loaded item has, and the errors met reading it. */
public abstract class Info implements Serializable {
    public final int serviceId;
    public final String id;
    public String url;
    public final String originalUrl;
    public final String name;
    public final ArrayList<Throwable> errors = new ArrayList<>();

    public Info(int serviceId, String id, String url, String originalUrl, String name) {
        this.serviceId = serviceId;
        this.id = id;
        this.url = url;
        this.originalUrl = originalUrl;
        this.name = name;
    }

    public final void addError(Throwable error) {
        errors.add(error);
    }
}

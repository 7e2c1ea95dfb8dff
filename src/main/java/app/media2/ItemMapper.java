/*
 * Maps items through a Function whose behaviour depends on type. Type 0 pairs each map entry with
 * the source JsonObject. Other types treat the source as a StreamResolver and turn each
 * FormatEntry into an AudioStream. The delivery method comes from the resolver's mode and the
 * entry's progressive flag, and the stream's id, codec, locale, sample rate and bitrate all come
 * from the entry's format.
 */
package app.media2;

import audio.AudioStream;
import audio.DeliveryMethod;

import formats.FormatInfo;

import j$.util.function.Function$_CC;

import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import com.grack.nanojson.JsonObject;

import streams.FormatEntry;
import streams.StreamResolver;

public final class ItemMapper implements Function<Object, Object> {
    public final Object source;
    public final int type;

    public ItemMapper(int type, Object obj) {
        this.type = type;
        this.source = obj;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.type) {
            case 1:
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Type 0 turns a Map.Entry of name to JsonObject into an ItemEntry owned by the source node.
        // Other types need a StreamResolver source and a FormatEntry argument; any other class
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                JsonObject owner = (JsonObject) this.source;
                Map.Entry entry = (Map.Entry) obj;
                return new ItemEntry(owner, (String) entry.getKey(), (JsonObject) entry.getValue());
            default:
                FormatEntry formatEntry = (FormatEntry) obj;
                ((StreamResolver) this.source).getClass();
                FormatInfo format = formatEntry.format;
                DeliveryMethod deliveryMethod = DeliveryMethod.PROGRESSIVE_HTTP;
                // The numeric format id becomes the stream's text id.
                String valueOf = String.valueOf(format.id);
                boolean contains = formatEntry.progressive;
                String str = valueOf;
                String str2 = formatEntry.content;
                String str3 = format.codec;
                Locale locale = format.locale;
                int sampleRate = format.sampleRate;
                Object obj2 = this.source;
                int mode = ((StreamResolver) obj2).mode;
                // DASH is used for modes 4 and 6 or for any non-progressive entry; for example,
                // mode 2 with a progressive entry keeps PROGRESSIVE_HTTP.
                if (mode == 4 || mode == 6 || !contains) {
                    deliveryMethod = DeliveryMethod.DASH;
                }
                if (str == null) {
                    throw new IllegalStateException("The identifier of the audio stream has been not set or is null. If you are not able to get an identifier, use the static constant ID_UNKNOWN of the Stream class.");
                }
                // A null content string throws IllegalStateException instead of building a stream.
                if (str2 != null) {
                    return new AudioStream(str2, contains, format.mediaFormat, deliveryMethod, format.bitrate, str3, locale, sampleRate, format);
                }
                throw new IllegalStateException("The content of the audio stream has been not set or is null. Please specify a non-null one with setContent.");
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.type) {
            case 1:
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}

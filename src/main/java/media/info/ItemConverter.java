package media.info;

import N9.h_2;

import java.util.Comparator;
import java.util.List;

import o9.d_2;
import o9.e_2;

import s9.f_2;

import v2.i_2;

/**
 * Converts source items into entries. In c(), type 0 builds a track, 1 a clip, and any other value
 * an entry.
 */
public final class ItemConverter extends i_2 {
    public final int type;
    
    public ItemConverter(int serviceId, int type) {
        super(serviceId, null);
        this.type = type;
    }
    
    /**
     * This constructor always uses type 2.
     */
    public ItemConverter(int serviceId, Comparator comparator) {
        super(serviceId, comparator);
        this.type = 2;
    }
    
    @Override
    public final void b(e_2 item) {
        // Only type 2 collects through addEntry, which drops ads; other types use the base
        // behaviour.
        switch (type) {
            case 2:
                addEntry((N9.i_2)item);
                break;
            default:
                super.b(item);
                break;
        }
    }
    
    @Override
    public final d_2 c(Object item) throws f_2 {
        switch (type) {
            case 0:
                return buildTrack((MediaItem)item);
            case 1:
                return buildClip((w9.d_2)item);
            default:
                return buildEntry((N9.i_2)item);
        }
    }
    
    /**
     * A failed item is never added. Ads are dropped without reporting; any other failure is passed
     * to a().
     */
    public final void addEntry(N9.i_2 item) {
        try {
            h_2 entry = buildEntry(item);
            ((List) b).add(entry);
        } catch (s9.e_2 e) {
            // ads are skipped
        } catch (Exception e) {
            a(e);
        }
    }
    
    public final h_2 buildEntry(N9.i_2 item) throws f_2 {
        // Ads stop here before any field is read. addEntry catches this, but c() callers receive
        // it.
        if (item.g()) {
            throw new s9.e_2("Found ad");
        }
        h_2 res = new h_2(a, item.l(), item.getName(), item.e());
        // Each field is read in its own try, so one failing getter is reported through a() without
        // losing the others.
        try {
            res.Y = item.m();
        } catch (Exception e) {
            a(e);
        }
        try {
            res.U = item.d();
        } catch (Exception e) {
            a(e);
        }
        try {
            res.V = item.o();
        } catch (Exception e) {
            a(e);
        }
        try {
            // Only f_2 is caught here; any other exception from q() propagates out of buildEntry.
            res.W = item.q();
        } catch (f_2 e) {
            a(e);
        }
        try {
            res.X = item.f();
        } catch (Exception e) {
            a(e);
        }
        try {
            res.S = item.r();
        } catch (Exception e) {
            a(e);
        }
        try {
            res.Z = item.a();
        } catch (Exception e) {
            a(e);
        }
        try {
            res.a0 = item.h();
        } catch (Exception e) {
            a(e);
        }
        try {
            res.b0 = item.b();
        } catch (Exception e) {
            a(e);
        }
        try {
            item.p();
        } catch (Exception e) {
            a(e);
        }
        try {
            item.n();
        } catch (Exception e) {
            a(e);
        }
        return res;
    }
    
    public final TimedMediaEntry buildTrack(MediaItem item) throws f_2 {
        TimedMediaEntry res = new TimedMediaEntry(3, a, item.l(), item.getName());
        // Preset so that a failing getter leaves -1 rather than 0.
        res.size = -1L;
        res.lastModified = -1L;
        try {
            res.size = item.getSize();
        } catch (Exception e) {
            a(e);
        }
        try {
            res.lastModified = item.getDuration();
        } catch (Exception e) {
            a(e);
        }
        try {
            res.S = item.r();
        } catch (Exception e) {
            a(e);
        }
        try {
            res.label = item.getDescription();
        } catch (Exception e) {
            a(e);
        }
        try {
            item.isLive();
        } catch (Exception e) {
            a(e);
        }
        return res;
    }
    
    public final w9.c_2 buildClip(w9.d_2 item) throws f_2 {
        w9.c_2 res = new w9.c_2(2, a, item.l(), item.getName());
        // U stays 0 if c() fails below.
        res.U = 0L;
        try {
            res.T = item.d();
        } catch (Exception e) {
            a(e);
        }
        try {
            item.a();
        } catch (Exception e) {
            a(e);
        }
        try {
            item.b();
        } catch (Exception e) {
            a(e);
        }
        try {
            res.S = item.r();
        } catch (Exception e) {
            a(e);
        }
        try {
            res.U = item.c();
        } catch (Exception e) {
            a(e);
        }
        try {
            item.getDescription();
        } catch (Exception e) {
            a(e);
        }
        try {
            item.k();
        } catch (Exception e) {
            a(e);
        }
        return res;
    }
}

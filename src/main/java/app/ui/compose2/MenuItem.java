/*
 * Value object for one menu entry: a text id, an icon id and the media filter the entry selects.
 * Equality, hashing and the string form cover all three fields.
 */
package app.ui.compose2;

import app.media3.MediaFilter;

public final class MenuItem {
    public final MediaFilter category;
    public final int icon;
    public final int text;

    /**
     * Arguments come in the order text, icon, filter, so swapping the two ints silently yields a
     * different item.
     */
    public MenuItem(int i, int i2, MediaFilter mediaFilter) {
        this.text = i;
        this.icon = i2;
        this.category = mediaFilter;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem)) {
            return false;
        }
        MenuItem other = (MenuItem) obj;
        // The category is compared by reference, so two items are equal only when they share the
        // same filter instance.
        if (this.text != other.text || this.icon != other.icon || this.category != other.category) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For text 1 and icon 2 this is (1*31+2)*31 = 1023, plus the category's hash.
        return this.category.hashCode() + (((this.text * 31) + this.icon) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Menu(text=" + this.text + ", icon=" + this.icon + ", category=" + this.category + ')';
    }
}

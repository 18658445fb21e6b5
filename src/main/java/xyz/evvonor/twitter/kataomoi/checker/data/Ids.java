/*
 * Holds one page of id strings read from JSON, with cursors for the next and previous pages. Gson
 * fills the private fields from the keys in their annotations, and the getters and toString only
 * read those fields back.
 */
package xyz.evvonor.twitter.kataomoi.checker.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Ids {
    @SerializedName("ids")
    private List<String> ids;
    @SerializedName("next_cursor")
    private String nextCursor;
    @SerializedName("previous_cursor")
    private String previousCursor;

    public final List<String> getIds() {
        return this.ids;
    }

    public final String getNextCursor() {
        return this.nextCursor;
    }

    public final String getPreviousCursor() {
        return this.previousCursor;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, and a field that JSON left unset prints as null.
        StringBuilder stringBuilder = new StringBuilder("Ids(ids=");
        stringBuilder.append(this.ids);
        stringBuilder.append(", nextCursor=");
        stringBuilder.append(this.nextCursor);
        stringBuilder.append(", previousCursor=");
        stringBuilder.append(this.previousCursor);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

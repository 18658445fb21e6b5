/*
 * Carries one user record read from JSON: its id as a string, display name, screen name and a list
 * of connection strings. Gson fills each field from the key in its annotation, the getters read
 * them back, and toString prints them in a fixed order that differs from the field order.
 */
package xyz.evvonor.twitter.kataomoi.checker.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LookUpUser {
    @SerializedName("connections")
    private List<String> connections;
    @SerializedName("id_str")
    private String idStr;
    @SerializedName("name")
    private String name;
    /**
     * Unlike idStr, the field and its getter keep the JSON key's snake_case spelling, so callers
     * must use getScreen_name.
     */
    @SerializedName("screen_name")
    private String screen_name;

    public final List<String> getConnections() {
        return this.connections;
    }

    public final String getIdStr() {
        return this.idStr;
    }

    public final String getName() {
        return this.name;
    }

    public final String getScreen_name() {
        return this.screen_name;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("LookUpUser(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", screen_name=");
        stringBuilder.append(this.screen_name);
        stringBuilder.append(", idStr=");
        stringBuilder.append(this.idStr);
        stringBuilder.append(", connections=");
        stringBuilder.append(this.connections);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

// Stands in for the app's backend: its in-memory store (users, codes, events, categories, widget bindings, read messages, feedback, orders) and the catalogue data.
package com.talvidex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Records are JsonObjects named as the app's models name their fields; keys starting with "_"
 * are private to the server and never sent. Every record a user owns carries his "uuid".
 */
final class Store {

    /** catalog.json, with "{base}" replaced by this server's own URL. */
    final JsonObject catalog;
    /** uuid -> user */
    final Map<String, JsonObject> users = new HashMap<>();
    /** lower-case email -> {code, expiry millis} */
    final Map<String, String[]> codes = new HashMap<>();
    final List<JsonObject> events = new ArrayList<>();
    final List<JsonObject> categories = new ArrayList<>();
    final List<JsonObject> bindings = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    /** uuid -> ids of the messages that user has read */
    final Map<String, Set<String>> read = new HashMap<>();
    private long seq = 10000;

    Store(String base) {
        try (InputStream in = Store.class.getResourceAsStream("/catalog.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            catalog = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    List<JsonObject> list(String catalogKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray(catalogKey)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The catalogue entry of catalogKey whose field equals value, or null. */
    JsonObject find(String catalogKey, String field, String value) {
        for (JsonObject o : list(catalogKey)) {
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The record of a user's list with that id, or null. */
    static JsonObject own(List<JsonObject> records, String idField, String id, String uuid) {
        for (JsonObject o : records) {
            if (o.get(idField).getAsString().equals(id) && o.get("uuid").getAsString().equals(uuid)) {
                return o;
            }
        }
        return null;
    }

    JsonObject userByEmail(String email) {
        for (JsonObject u : users.values()) {
            if (!email.isEmpty() && u.get("email").getAsString().equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    JsonObject userByUnionId(String unionId) {
        for (JsonObject u : users.values()) {
            if (u.get("wxUnionId").getAsString().equals(unionId)) {
                return u;
            }
        }
        return null;
    }

    /** Cancels an account: the user and everything he owns are gone. */
    void removeUser(String uuid) {
        users.remove(uuid);
        read.remove(uuid);
        for (List<JsonObject> records : List.of(events, categories, bindings, orders, feedback)) {
            records.removeIf(o -> o.get("uuid").getAsString().equals(uuid));
        }
    }

    Set<String> readBy(String uuid) {
        return read.computeIfAbsent(uuid, k -> new HashSet<>());
    }

    /** A copy without the server's private "_" keys. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                c.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return c;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}

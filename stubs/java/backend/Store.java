// Replaces the app's REST backend: the in-memory state shared by its paths, and the restaurant data file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Store {

    static class User {
        int id;
        long created = System.currentTimeMillis(), lastActive = created;
        int active = 1;
        boolean located;
        double lat, lng;
        /** Profile texts by their form name (first_name, gender, favdrinks, mode, firebase_uid, ...). */
        final Map<String, String> f = new HashMap<>();
        /** Profile lists by their form name without "[]" (img_path, preferences, interest_in_gender, ...). */
        final Map<String, List<String>> l = new HashMap<>();

        String get(String key) {
            String v = f.get(key);
            return v == null ? "" : v;
        }

        List<String> list(String key) {
            List<String> v = l.get(key);
            return v == null ? new ArrayList<String>() : v;
        }

        String name() {
            return get("first_name");
        }

        String image() {
            List<String> img = list("img_path");
            return img.isEmpty() ? "" : img.get(0);
        }
    }

    static class Wink {
        int from, to;
        String kind, action; // kind: user|group, action: WINK|REJECT
        long time = System.currentTimeMillis();
    }

    static class Link {
        int id, a, b;
        String thread;
        boolean seenA, seenB;
        long time = System.currentTimeMillis();

        int other(int me) {
            return me == a ? b : a;
        }
    }

    static class Group {
        int id;
        String chatId, name, image = "", type, restaurantId, time, date;
        int isShare;
        long created = System.currentTimeMillis();
        final Set<Integer> admins = new HashSet<>();
        /** member id -> accepted */
        final Map<Integer, Boolean> members = new LinkedHashMap<>();
        /** non-member name -> phone */
        final Map<String, String> nonMembers = new LinkedHashMap<>();

        boolean accepted(int user) {
            return Boolean.TRUE.equals(members.get(user));
        }
    }

    static class Share {
        int id, sharer, toId, inGroup;
        String restaurantId, restaurantType;
        long created = System.currentTimeMillis();
        final Set<Integer> parties = new HashSet<>();
        final Set<Integer> entered = new HashSet<>();
        int meetingId;
    }

    static class Rating {
        int from, to, meetingId;
        float rating;
        String feedback;
        long time = System.currentTimeMillis();
    }

    static class Order {
        int id, from, to, restaurantId;
        String currency, paymentMethodId;
        float amount, total;
        JsonArray items = new JsonArray(); // [{id, name, price, qty}]
        long created = System.currentTimeMillis();
    }

    /** An activity notification of one user, or an announcement when user == 0. */
    static class Note {
        int id, user;
        final JsonObject data = new JsonObject();
        final Set<Integer> readBy = new HashSet<>();
        long time = System.currentTimeMillis();
    }

    int seq = 1;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<Wink> winks = new ArrayList<>();
    final List<Link> links = new ArrayList<>();
    final Map<Integer, Set<Integer>> blocks = new HashMap<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    final List<Share> shares = new ArrayList<>();
    final List<Rating> ratings = new ArrayList<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Note> notes = new ArrayList<>();
    /** The people list each user's last page-1 search found (user id -> cards), paged by later pages. */
    final Map<Integer, List<JsonObject>> browsing = new HashMap<>();
    final List<JsonObject> purchases = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final List<JsonObject> restaurants = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();
    JsonObject categories = new JsonObject();

    Store() {
        InputStream in = Store.class.getResourceAsStream("/backend/restaurants.json");
        if (in == null) throw new IllegalStateException("backend/restaurants.json is not on the class path");
        JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement r : data.getAsJsonArray("restaurants")) restaurants.add(r.getAsJsonObject());
        for (JsonElement r : data.getAsJsonArray("reviews")) reviews.add(r.getAsJsonObject());
        categories = data.getAsJsonObject("categories");
        for (JsonElement a : data.getAsJsonArray("announcements")) {
            Note n = new Note();
            n.id = seq++;
            for (Map.Entry<String, JsonElement> e : a.getAsJsonObject().entrySet()) n.data.add(e.getKey(), e.getValue());
            notes.add(n);
        }
    }

    String newToken(int user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user);
        return t;
    }

    boolean blocked(int a, int b) {
        Set<Integer> x = blocks.get(a), y = blocks.get(b);
        return (x != null && x.contains(b)) || (y != null && y.contains(a));
    }

    Link link(int a, int b) {
        for (Link k : links) if ((k.a == a && k.b == b) || (k.a == b && k.b == a)) return k;
        return null;
    }

    Wink wink(int from, int to) {
        for (Wink w : winks) if (w.from == from && w.to == to) return w;
        return null;
    }

    JsonObject restaurant(String idOrYelpId) {
        if (idOrYelpId.trim().isEmpty()) return null;
        for (JsonObject r : restaurants) {
            if (r.get("id").getAsString().equals(idOrYelpId) || r.get("yelp_id").getAsString().equals(idOrYelpId)) return r;
        }
        return null;
    }

    /** Distance in miles between two points. */
    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Removes a user and everything that points at them. */
    void deleteUser(int id) {
        users.remove(id);
        tokens.values().removeIf(v -> v == id);
        winks.removeIf(w -> w.from == id || w.to == id);
        links.removeIf(k -> k.a == id || k.b == id);
        blocks.remove(id);
        for (Set<Integer> s : blocks.values()) s.remove(id);
        for (Group g : groups.values()) {
            g.members.remove(id);
            g.admins.remove(id);
            if (g.admins.isEmpty()) {
                for (Map.Entry<Integer, Boolean> m : g.members.entrySet()) {
                    if (m.getValue()) {
                        g.admins.add(m.getKey());
                        break;
                    }
                }
            }
        }
        groups.values().removeIf(g -> g.admins.isEmpty());
        notes.removeIf(n -> n.user == id);
        ratings.removeIf(x -> x.from == id || x.to == id);
    }
}

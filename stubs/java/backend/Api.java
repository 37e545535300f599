// Replaces the app's REST backend: each path's answer, computed from the request and the shared state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.imageio.ImageIO;

import static backend.BackendServer.j;
import static backend.BackendServer.o;

class Api {

    private static final List<String> TEXTS = Arrays.asList("first_name", "last_name", "phone_number", "email",
            "device_token", "device_type", "timezone", "date_of_birth", "distance_filter", "gender", "age_group",
            "biography", "favdrinks", "favbars", "favmix", "fav_food", "fav_restaurant", "drink_winking_at",
            "occupation", "status", "kids", "education", "income", "enthnicity", "mode", "discrete_mode",
            "discrete_mode_advanced");
    private static final List<String> LISTS = Arrays.asList("interest_in_gender", "drink_purpose", "preferences",
            "food_preferences", "img_path");
    /** Days a pre-order stays open before it moves to the history. */
    private static final int ORDER_DAYS = 7;
    private static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    private final Store st;
    private final String base;

    Api(Store st, String base) {
        this.st = st;
        this.base = base;
    }

    /** The answer for one request, or null for an unknown path. me is null only on the open paths. */
    JsonObject call(Req r, Store.User me) {
        switch (r.route) {
            case "check-user-exist": return checkUserExist(r);
            case "check-email-exist": return checkEmailExist(r);
            case "email-validation": return r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")
                    ? ok("Valid e-mail") : fail("Please enter a valid e-mail");
            case "categoryList": return ok("Categories", "data", st.categories.has(r.s("type"))
                    ? st.categories.get(r.s("type")) : new JsonArray());
            case "signup": return signup(r);
            case "update-profile": return updateProfile(r, me);
            case "get-user-detail": return userDetail(r, me);
            case "user-additional-images": return additionalImages(r, me);
            case "user-in-app-purchase": return purchase(r, me);
            case "logout": return logout(r, me);
            case "delete-account": st.deleteUser(me.id); return ok("Your account has been deleted");
            case "update-user-lat-long": return activeStatus(r, me);
            case "switch-winkndrink-mode-v2": return people(r, me);
            case "drink_tomorrow_users_list": return tomorrowPeople(r, me);
            case "wink": return wink(r, me);
            case "sent-wink-users": return winkRows(r, me, true);
            case "received-wink-users": return winkRows(r, me, false);
            case "withdraw-wink": return withdrawWink(r, me);
            case "user-pending-requests": return badges(me);
            case "linked-groups-users": return ok("Links", "data", linkedItems(r, me, true, true));
            case "linked-users-list-new": return linkedSplit(r, me);
            case "mygroups-list": return ok("Groups", "groups", linkedItems(r, me, false, true));
            case "check_linked_status": return linkSeen(r, me);
            case "wink-linked-users": return linkedForShare(me);
            case "unlink-entity": return unlink(r, me);
            case "flag": return flag(r, me);
            case "blocked-users": return blockedUsers(me);
            case "groups": return createGroup(r, me);
            case "add-member-to-group": return addMembers(r, me);
            case "edit-group": return editGroup(r, me);
            case "delete-group": return deleteGroup(r, me);
            case "make-group-admin": return makeAdmin(r, me);
            case "exit_group": return exitGroup(r, me);
            case "group-drink-invitations": return invitations(r, me, "GROUP");
            case "drink-tomorrow-invitations": return invitations(r, me, "TOMORROW");
            case "group_accept_reject": return acceptReject(r, me);
            case "users-from-contacts": return contacts(r, me);
            case "restaurants": return restaurants(r, me);
            case "get_restaurant_detail": return restaurantDetail(r, me);
            case "restaurant-working-hours": return workingHours(r);
            case "list-restaurant-feedbacks": return reviews(r);
            case "restaurant-feedback": return addReview(r, me);
            case "restaurant-products": return products(r);
            case "location-share-to-meet": return shareLocation(r, me);
            case "location-checkin": return checkIn(r, me);
            case "rate-drink-buddy": return rate(r, me);
            case "user-all-ratings": return ok("Ratings", "data", ratingsOf(me.id));
            case "user-wise-ratings": return ok("Ratings", "data", ratingsOf(r.i("user_id")));
            case "stripe-pay": return pay(r, me);
            case "preorder_drinks": return orders(me);
            case "preorder_drink_detail": return orderDetail(r, me);
            case "share-drink-to-user": return shareDrink(r, me);
            case "all-notifications": return ok("Notifications", "data", page(myNotes(me), r, 20));
            case "notifications": return announcements(r, me);
            case "notification-read": return readNote(r, me);
            case "delete-message":
            case "delete-lastMsg": return chatAction(r, me);
            default: return null;
        }
    }

    // ---- answers and small helpers ----

    private static JsonObject ok(String message, Object... kv) {
        JsonObject res = o(kv);
        res.addProperty("code", 1);
        res.addProperty("status", "success");
        res.addProperty("message", message);
        return res;
    }

    private static JsonObject fail(String message) {
        return o("code", 0, "status", "error", "message", message, "data", null);
    }

    private static String fmt(String pattern, long time, String zone) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        if (zone != null && !zone.isEmpty()) f.setTimeZone(TimeZone.getTimeZone(zone));
        return f.format(new Date(time));
    }

    private static String date(long time) {
        return fmt("yyyy-MM-dd", time, null);
    }

    private static String time(long time) {
        return fmt("hh:mm a", time, null);
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static <T> List<T> page(List<T> all, Req r, int defaultPer) {
        int per = r.i("record_per_page") > 0 ? r.i("record_per_page") : defaultPer;
        int from = (Math.max(1, r.i("page_number")) - 1) * per;
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + per));
    }

    /** Stores an upload (or keeps a URL given as text) and returns its URL; "" when there is none. */
    private String image(Req r, String value) {
        if (!value.startsWith(Req.FILE)) return value;
        Req.Upload u = r.files.get(toInt(value.substring(Req.FILE.length())));
        String ext = u.filename.contains(".") ? u.filename.substring(u.filename.lastIndexOf('.')) : "";
        String name = (st.seq++) + ext.replaceAll("[^A-Za-z0-9.]", "");
        st.files.put(name, u.bytes);
        st.fileTypes.put(name, u.type.isEmpty() ? "application/octet-stream" : u.type);
        return base + "files/" + name;
    }

    private static String digits(String phone) {
        String d = phone.replaceAll("[^0-9]", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    private Store.User userBy(String key, String value) {
        if (value.isEmpty()) return null;
        for (Store.User u : st.users.values()) {
            String v = u.get(key);
            boolean same = key.equals("phone_number") ? digits(v).length() >= 6 && digits(v).equals(digits(value))
                    : v.equalsIgnoreCase(value);
            if (same) return u;
        }
        return null;
    }

    /** yyyy-MM-dd from dd-MM-yyyy, MM-dd-yyyy or yyyy-MM-dd (as sent). */
    private static String isoDate(String s) {
        String[] p = s.trim().split("[-/]");
        if (p.length != 3) return s;
        if (p[0].length() == 4) return s;
        int a = toInt(p[0]), b = toInt(p[1]);
        return a > 12 || b <= 12 ? p[2] + "-" + pad(b) + "-" + pad(a) : p[2] + "-" + pad(a) + "-" + pad(b);
    }

    private static String pad(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    private static int age(String isoDob) {
        String[] p = isoDob.split("-");
        if (p.length != 3) return -1;
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - toInt(p[0]);
        int md = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        return md < toInt(p[1]) * 100 + toInt(p[2]) ? age - 1 : age;
    }

    private static Double distance(Store.User a, Store.User b) {
        return a.located && b.located ? Store.miles(a.lat, a.lng, b.lat, b.lng) : null;
    }

    private static String distanceText(Store.User a, Store.User b) {
        Double d = distance(a, b);
        return d == null ? "" : String.valueOf(Math.round(d));
    }

    private void locate(Req r, Store.User me, String latKey, String lngKey) {
        try {
            double lat = Double.parseDouble(r.s(latKey)), lng = Double.parseDouble(r.s(lngKey));
            me.lat = lat;
            me.lng = lng;
            me.located = true;
        } catch (NumberFormatException ignored) {
            // no position sent
        }
    }

    private JsonArray prefs(Store.User u, String key, String catalogue) {
        JsonArray out = new JsonArray();
        for (String name : u.list(key)) {
            String image = "";
            for (JsonElement c : st.categories.getAsJsonArray(catalogue)) {
                if (c.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name)) image = c.getAsJsonObject().get("image").getAsString();
            }
            out.add(o("name", name, "image", image));
        }
        return out;
    }

    private float ratingAverage(int user) {
        float sum = 0;
        int n = 0;
        for (Store.Rating x : st.ratings) {
            if (x.to == user) {
                sum += x.rating;
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    private String ratingMessage(int user) {
        int n = 0;
        for (Store.Rating x : st.ratings) if (x.to == user) n++;
        return n == 0 ? "No ratings yet" : "Rated by " + n + (n == 1 ? " drink buddy" : " drink buddies");
    }

    private String lastActive(Store.User u) {
        return u.active == 1 ? "Active now" : "Active " + fmt("yyyy-MM-dd hh:mm a", u.lastActive, null);
    }

    /** A person as the app's user card (DataForOtherUser) shows them to the viewer. */
    private JsonObject card(Store.User viewer, Store.User u) {
        JsonObject c = o("id", u.id, "role", "user", "first_name", u.name(), "last_name", u.get("last_name"),
                "img_path", u.list("img_path"), "firebase_uid", u.get("firebase_uid"),
                "mode", u.get("mode").isEmpty() ? "WINK" : u.get("mode"), "product_validity", 0,
                "discrete_mode", toInt(u.get("discrete_mode")), "current_distance", distanceText(viewer, u),
                "date_of_birth", u.get("date_of_birth"), "gender", u.get("gender"), "biography", u.get("biography"),
                "ratebuddy", ratingAverage(u.id), "rating_message", ratingMessage(u.id),
                "favdrinks", u.get("favdrinks"), "favbars", u.get("favbars"), "favmix", u.get("favmix"),
                "fav_food", u.get("fav_food"), "fav_restaurant", u.get("fav_restaurant"),
                "is_active", u.active, "lastactive", lastActive(u), "drink_purpose", u.list("drink_purpose"),
                "interest_in_gender", u.list("interest_in_gender"),
                "preferences", prefs(u, "preferences", "drink"), "food_dna", prefs(u, "food_preferences", "food"),
                "enthnicity", u.get("enthnicity"), "kids", u.get("kids"), "status", u.get("status"),
                "occupation", u.get("occupation"), "income", u.get("income"), "education", u.get("education"),
                "age_group", u.get("age_group"), "members", new JsonArray());
        if (viewer == u) {
            c.addProperty("email", u.get("email"));
            c.addProperty("phone_number", u.get("phone_number"));
            c.addProperty("distance_filter", (float) toDouble(u.get("distance_filter")));
            c.addProperty("prepaid_drink", hasOpenOrder(u) ? 1 : 0);
            c.addProperty("unread_happy_hour_notification", unread(u, "HAPPY_HOUR") > 0 ? 1 : 0);
            c.addProperty("drink_winking_at", u.get("drink_winking_at"));
            c.addProperty("discrete_mode_advanced", toInt(u.get("discrete_mode_advanced")));
        }
        return c;
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject userDetailOf(Store.User u) {
        return o("id", u.id, "first_name", u.name(), "distance_filter", (float) toDouble(u.get("distance_filter")),
                "age_group", u.get("age_group"), "date_of_birth", u.get("date_of_birth"), "img_path", u.list("img_path"),
                "product_validity", 0, "mode", u.get("mode"), "email", u.get("email"), "gender", u.get("gender"));
    }

    // ---- sign-in, sign-up, profile ----

    private JsonObject checkUserExist(Req r) {
        Store.User u = userBy("firebase_uid", r.s("firebase_uid"));
        if (u == null) u = userBy("phone_number", r.s("phone"));
        if (u == null) u = userBy("email", r.s("email"));
        if (u == null) return o("code", 0, "message", "No account yet: please set up your profile", "data", null);
        if (!r.s("firebase_uid").isEmpty()) u.f.put("firebase_uid", r.s("firebase_uid"));
        for (String k : new String[]{"device_token", "device_type", "timezone"}) if (r.has(k)) u.f.put(k, r.s(k));
        u.active = 1;
        u.lastActive = System.currentTimeMillis();
        return ok("Welcome back", "data", o("access_token", st.newToken(u.id), "user_detail", userDetailOf(u)));
    }

    private JsonObject checkEmailExist(Req r) {
        Store.User u = userBy("email", r.s("email"));
        if (u == null) return o("code", 0, "message", "This e-mail is free", "data", null);
        String site = u.get("social_site_name").isEmpty() ? "mobile" : u.get("social_site_name");
        return o("code", 1, "message", "This e-mail is already registered with " + site + ". Please sign in with it.",
                "data", o("social_site_name", site, "phone_number", u.get("phone_number")));
    }

    private JsonObject signup(Req r) {
        String uid = r.s("firebase_uid");
        if (uid.isEmpty() || r.s("first_name").isEmpty()) return fail("A first name and a sign-in are required");
        if (userBy("firebase_uid", uid) != null) return fail("This account is already registered");
        if (!r.s("email").isEmpty() && userBy("email", r.s("email")) != null) return fail("This e-mail is already registered");
        Store.User u = new Store.User();
        u.id = st.seq++;
        u.f.put("firebase_uid", uid);
        u.f.put("social_site_name", r.s("social_site_name").isEmpty() ? "mobile" : r.s("social_site_name"));
        u.f.put("social_id", r.s("social_id"));
        u.f.put("mode", "WINK");
        setProfile(r, u);
        st.users.put(u.id, u);
        return ok("Your profile is ready", "data", o("access_token", st.newToken(u.id), "user_detail", userDetailOf(u)));
    }

    /** Sets each profile field the request carries, and only those. */
    private void setProfile(Req r, Store.User u) {
        for (String k : TEXTS) {
            if (r.has(k)) u.f.put(k, k.equals("date_of_birth") ? isoDate(r.s(k)) : r.s(k));
        }
        for (String k : LISTS) {
            if (!r.has(k + "[]")) continue;
            List<String> values = new ArrayList<>();
            for (String v : r.list(k + "[]")) values.add(k.equals("img_path") ? image(r, v) : v);
            u.l.put(k, values);
        }
        if (!r.has("img_path[]") && !r.files.isEmpty()) { // images sent under other part names
            List<String> values = new ArrayList<>();
            for (int i = 0; i < r.files.size(); i++) values.add(image(r, Req.FILE + i));
            u.l.put("img_path", values);
        }
    }

    private JsonObject updateProfile(Req r, Store.User me) {
        if (r.params.isEmpty() && r.files.isEmpty()) return fail("Nothing to update");
        setProfile(r, me);
        return ok("Your profile has been updated", "data", card(me, me));
    }

    private JsonObject userDetail(Req r, Store.User me) {
        Store.User u = r.s("user_id").isEmpty() ? me : st.users.get(r.i("user_id"));
        if (u == null) return fail("This user is not available");
        return ok("User detail", "data", card(me, u));
    }

    private JsonObject additionalImages(Req r, Store.User me) {
        Store.User u = r.s("user_id").isEmpty() ? me : st.users.get(r.i("user_id"));
        return ok("Images", "data", o("img_path", u == null ? new ArrayList<String>() : u.list("img_path")));
    }

    private JsonObject purchase(Req r, Store.User me) {
        JsonObject p = o("user_id", me.id, "product_id", r.s("product_id"), "day", r.i("day"),
                "transaction_id", r.s("transaction_id"), "date", date(System.currentTimeMillis()));
        st.purchases.add(p);
        return ok("Purchase recorded; it unlocks nothing until it is verified", "data", p);
    }

    private JsonObject logout(Req r, Store.User me) {
        st.tokens.remove(r.token);
        me.active = 0;
        me.lastActive = System.currentTimeMillis();
        return ok("You have been logged out");
    }

    private JsonObject activeStatus(Req r, Store.User me) {
        me.active = r.i("active_status") == 1 ? 1 : 0;
        me.lastActive = System.currentTimeMillis();
        if (r.has("timezone")) me.f.put("timezone", r.s("timezone"));
        return ok("Status updated");
    }

    // ---- discovery ----

    /** Whether u passes the list filters of the request, seen by me. */
    private boolean fits(Req r, Store.User me, Store.User u) {
        double max = r.d("distance_filter");
        Double d = distance(me, u);
        if (me.located && max > 0 && (d == null || d > max)) return false;
        String[] ages = r.s("age_filter").split("-");
        int age = age(u.get("date_of_birth"));
        if (ages.length == 2 && age >= 0 && (age < toInt(ages[0]) || age > toInt(ages[1]))) return false;
        List<String> wanted = me.list("interest_in_gender");
        if (!wanted.isEmpty() && !u.get("gender").isEmpty()) {
            boolean any = false;
            for (String g : wanted) any |= g.equalsIgnoreCase(u.get("gender"));
            if (!any) return false;
        }
        if ((r.i("mode_filter") == 1 || "DRINK".equalsIgnoreCase(r.s("mode"))) && !"DRINK".equalsIgnoreCase(u.get("mode"))) return false;
        if (r.i("food_filter") == 1 && Collections.disjoint(me.list("food_preferences"), u.list("food_preferences"))) return false;
        long since = System.currentTimeMillis() - u.lastActive;
        switch (r.s("active_filter").toLowerCase()) {
            case "lasthour": return u.active == 1 || since <= HOUR;
            case "today": return u.active == 1 || since <= DAY;
            case "week": return u.active == 1 || since <= 7 * DAY;
            case "month": return u.active == 1 || since <= 30 * DAY;
            case "alltime": return true;
            default: return u.active == 1; // "", "Now", "active"
        }
    }

    private Comparator<Store.User> nearest(final Store.User me) {
        return (a, b) -> {
            Double da = distance(me, a), db = distance(me, b);
            if (da == null || db == null) return da == null ? (db == null ? a.id - b.id : 1) : -1;
            return Double.compare(da, db);
        };
    }

    private JsonObject people(Req r, Store.User me) {
        locate(r, me, "lat", "long");
        if (!r.s("mode").isEmpty()) me.f.put("mode", r.s("mode").toUpperCase());
        // Later pages go on through the list that page 1 found, so the cards swiped since then
        // (winked or passed, hence left out of a new search) do not shift the next page.
        List<JsonObject> cards = r.i("page_number") > 1 ? st.browsing.get(me.id) : null;
        if (cards == null) cards = search(r, me);
        List<JsonObject> shown = page(cards, r, 10);
        return ok(shown.isEmpty() ? "No more matches around you right now" : "Matches", "data", shown);
    }

    /** The people and groups that fit the list request, nearest first; kept for the later pages. */
    private List<JsonObject> search(Req r, Store.User me) {
        List<Store.User> found = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            if (u == me || st.blocked(me.id, u.id) || st.wink(me.id, u.id) != null || st.link(me.id, u.id) != null) continue;
            if (fits(r, me, u)) found.add(u);
        }
        found.sort(nearest(me));
        List<JsonObject> cards = new ArrayList<>();
        for (Store.User u : found) cards.add(card(me, u));
        if (r.i("show_group") == 1) {
            for (Store.Group g : st.groups.values()) {
                Store.User admin = admin(g);
                if (!g.type.equals("GROUP") || g.members.containsKey(me.id) || admin == null
                        || st.blocked(me.id, admin.id) || st.wink(me.id, admin.id) != null) continue;
                Double d = distance(me, admin);
                if (me.located && r.d("distance_filter") > 0 && (d == null || d > r.d("distance_filter"))) continue;
                cards.add(group(g, me));
            }
        }
        st.browsing.put(me.id, cards);
        return cards;
    }

    private JsonObject tomorrowPeople(Req r, Store.User me) {
        locate(r, me, "lat", "long");
        List<JsonObject> cards = new ArrayList<>();
        for (Store.Group g : st.groups.values()) {
            Store.User admin = admin(g);
            if (!g.type.equals("TOMORROW") || !open(g) || g.isShare != 1 || g.members.containsKey(me.id) || admin == null
                    || st.blocked(me.id, admin.id) || !fits(r, me, admin)) continue;
            boolean alone = acceptedMembers(g).size() == 1;
            JsonObject c = alone ? card(me, admin) : group(g, me);
            c.addProperty("drink_type", alone ? "ALONE" : "GROUP");
            c.addProperty("time_from", g.time);
            c.addProperty("resturant_name", restaurantName(g.restaurantId));
            c.addProperty("group_id", g.id);
            cards.add(c);
        }
        Store.Group mine = tomorrowPlan(me, null);
        String pref = mine == null ? "" : acceptedMembers(mine).size() > 1 || !"ALONE_ALONE".equals(mine.name) ? "GROUP" : "ALONE";
        return ok(cards.isEmpty() ? "Nobody has a drink plan for tomorrow yet" : "Drink tomorrow", "data", cards,
                "drink_tomorrow_preference", pref);
    }

    // ---- winks and links ----

    private JsonObject wink(Req r, Store.User me) {
        Store.User other = st.users.get(r.i("receiver_id"));
        if (other == null || other == me || st.blocked(me.id, other.id)) return fail("This user is not available");
        String action = r.s("action").toUpperCase(), kind = r.s("action_for").isEmpty() ? "user" : r.s("action_for").toLowerCase();
        String linkFor = kind.equals("group") ? "GROUP" : "USER";
        Store.Link existing = st.link(me.id, other.id);
        if (existing != null) return o("code", 2, "message", "You are already linked", "link_for", linkFor,
                "thread_id", existing.thread, "img_path", me.list("img_path"));
        Store.Wink w = st.wink(me.id, other.id);
        if (w == null) {
            w = new Store.Wink();
            w.from = me.id;
            w.to = other.id;
            st.winks.add(w);
        }
        w.kind = kind;
        w.action = action.equals("REJECT") ? "REJECT" : "WINK";
        w.time = System.currentTimeMillis();
        Store.Wink back = st.wink(other.id, me.id);
        if (w.action.equals("REJECT")) {
            if (back != null && back.action.equals("WINK")) st.winks.remove(back);
            return ok("Passed", "link_for", linkFor, "thread_id", "", "img_path", me.list("img_path"));
        }
        if (back == null || !back.action.equals("WINK")) {
            note(other.id, "USER_WINK", "New wink", me.name() + " winked at you", me);
            return ok("Wink sent", "link_for", linkFor, "thread_id", "", "img_path", me.list("img_path"));
        }
        st.winks.remove(w);
        st.winks.remove(back);
        Store.Link k = new Store.Link();
        k.id = st.seq++;
        k.a = me.id;
        k.b = other.id;
        k.thread = "link-" + k.id + "-" + UUID.randomUUID().toString().substring(0, 8);
        st.links.add(k);
        // The link's chat thread, as the chat server gets it when the backend makes a link.
        co.weldania.firebase.FirebaseNetworkAdapter.createThreadOnServer(k.thread, null, false, me.get("firebase_uid"), other.get("firebase_uid"));
        for (Store.Note n : st.notes) {
            if (n.user == me.id && "USER_WINK".equals(str(n.data, "type")) && n.data.get("user_id").getAsInt() == other.id)
                n.data.addProperty("status", "LINKED");
        }
        note(other.id, "USER_LINK", "New link", "You and " + me.name() + " are linked", me, "thread_id", k.thread);
        note(me.id, "USER_LINK", "New link", "You and " + other.name() + " are linked", other, "thread_id", k.thread);
        return o("code", 2, "message", "You are linked with " + other.name(), "link_for", linkFor,
                "thread_id", k.thread, "img_path", me.list("img_path"));
    }

    private JsonObject winkRows(Req r, Store.User me, boolean sent) {
        List<Store.Wink> ws = new ArrayList<>();
        for (Store.Wink w : st.winks) {
            if (w.action.equals("WINK") && (sent ? w.from : w.to) == me.id && !st.blocked(w.from, w.to)) ws.add(w);
        }
        ws.sort((a, b) -> Long.compare(b.time, a.time));
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Wink w : page(ws, r, 50)) {
            Store.User u = st.users.get(sent ? w.to : w.from);
            JsonObject c = card(me, u);
            c.addProperty("role", w.kind);
            c.addProperty("winked_time", fmt("yyyy-MM-dd hh:mm a", w.time, me.get("timezone")));
            rows.add(c);
        }
        return ok(sent ? "Sent winks" : "Received winks", "data", o("users", rows));
    }

    private JsonObject withdrawWink(Req r, Store.User me) {
        Store.Wink w = st.wink(me.id, r.i("user_id"));
        if (w == null || !w.action.equals("WINK")) return fail("There is no wink to withdraw");
        st.winks.remove(w);
        st.notes.removeIf(n -> n.user == w.to && "USER_WINK".equals(str(n.data, "type"))
                && n.data.get("user_id").getAsInt() == me.id);
        return ok("Wink withdrawn");
    }

    private JsonObject badges(Store.User me) {
        int winks = 0, groupInvites = 0, tomorrowInvites = 0;
        for (Store.Wink w : st.winks) if (w.to == me.id && w.action.equals("WINK") && !st.blocked(w.from, w.to)) winks++;
        for (Store.Group g : st.groups.values()) {
            if (g.members.containsKey(me.id) && !g.accepted(me.id)) {
                if (g.type.equals("GROUP")) groupInvites++;
                else if (open(g)) tomorrowInvites++;
            }
        }
        return ok("Counts", "notifications", unread(me, null), "wink_received_request", winks,
                "group_join_request", groupInvites, "drink_tomorrow_join_request", tomorrowInvites,
                "admin_notifications", unread(me, "ADMIN_ANNOUNCEMENT"), "business_notifications", unread(me, "HAPPY_HOUR"),
                "threads", threads(me));
    }

    private List<String> threads(Store.User me) {
        List<String> out = new ArrayList<>();
        for (Store.Link k : st.links) if ((k.a == me.id || k.b == me.id) && !st.blocked(k.a, k.b)) out.add(k.thread);
        for (Store.Group g : st.groups.values()) if (g.accepted(me.id)) out.add(g.chatId);
        return out;
    }

    private JsonObject linkedUser(Store.User me, Store.Link k) {
        JsonObject c = card(me, st.users.get(k.other(me.id)));
        c.addProperty("thread_id", k.thread);
        c.addProperty("linked_view_status", (k.a == me.id ? k.seenA : k.seenB) ? 1 : 0);
        c.addProperty("linked_date", date(k.time));
        return c;
    }

    /** The caller's links (users) and accepted groups, sorted as asked; users are paged. */
    private List<JsonObject> linkedItems(Req r, final Store.User me, boolean withUsers, boolean withGroups) {
        locate(r, me, "lat", "long");
        List<JsonObject> out = new ArrayList<>();
        if (withGroups && Math.max(1, r.i("page_number")) == 1) {
            for (Store.Group g : st.groups.values()) if (g.accepted(me.id)) out.add(group(g, me));
        }
        if (!withUsers) return out;
        List<Store.Link> ks = new ArrayList<>();
        for (Store.Link k : st.links) if ((k.a == me.id || k.b == me.id) && !st.blocked(k.a, k.b)) ks.add(k);
        // drink_mode=1 (the Links filter's switch) keeps the links who are in drink mode
        if (r.i("drink_mode") == 1) ks.removeIf(k -> !"DRINK".equalsIgnoreCase(st.users.get(k.other(me.id)).get("mode")));
        String sort = r.s("sort_by").toUpperCase();
        if (sort.equals("NEAR_BY")) {
            final Comparator<Store.User> near = nearest(me);
            ks.sort((x, y) -> near.compare(st.users.get(x.other(me.id)), st.users.get(y.other(me.id))));
        } else {
            ks.sort((x, y) -> Long.compare(y.time, x.time));
            if (sort.equals("UNREAD")) ks.sort((x, y) -> Boolean.compare(x.a == me.id ? x.seenA : x.seenB, y.a == me.id ? y.seenA : y.seenB));
        }
        for (Store.Link k : page(ks, r, 100)) out.add(linkedUser(me, k));
        return out;
    }

    private JsonObject linkedSplit(Req r, Store.User me) {
        int blocked = st.blocks.containsKey(me.id) ? st.blocks.get(me.id).size() : 0;
        return ok("Links", "users", linkedItems(r, me, true, false), "groups", linkedItems(r, me, false, true),
                "blocked_users", blocked);
    }

    private JsonObject linkSeen(Req r, Store.User me) {
        Store.Link k = st.link(me.id, r.i("linked_user_id"));
        if (k == null) return fail("You are not linked with this user");
        if (k.a == me.id) k.seenA = true;
        else k.seenB = true;
        return ok("Link opened");
    }

    private JsonObject linkedForShare(Store.User me) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Link k : st.links) {
            if ((k.a != me.id && k.b != me.id) || st.blocked(k.a, k.b)) continue;
            Store.User u = st.users.get(k.other(me.id));
            out.add(o("id", String.valueOf(u.id), "name", u.name(), "email", u.get("email"), "image", u.image()));
        }
        return ok("Linked users", "data", out);
    }

    private JsonObject unlink(Req r, Store.User me) {
        Store.Link k = st.link(me.id, r.i("entity_id"));
        if (k == null) return fail("You are not linked with this user");
        st.links.remove(k);
        return ok("Unlinked");
    }

    private JsonObject flag(Req r, Store.User me) {
        int id = r.i("user_id");
        if (!st.users.containsKey(id) || id == me.id) return fail("This user is not available");
        if (!st.blocks.containsKey(me.id)) st.blocks.put(me.id, new java.util.HashSet<Integer>());
        boolean block = !r.s("status").equalsIgnoreCase("unflag");
        if (block) st.blocks.get(me.id).add(id);
        else st.blocks.get(me.id).remove(id);
        return ok(block ? "User blocked" : "User unblocked");
    }

    private JsonObject blockedUsers(Store.User me) {
        List<JsonObject> out = new ArrayList<>();
        if (st.blocks.containsKey(me.id)) for (int id : st.blocks.get(me.id)) out.add(card(me, st.users.get(id)));
        return ok("Blocked users", "data", out);
    }

    // ---- groups ----

    private Store.User admin(Store.Group g) {
        for (int id : g.members.keySet()) if (g.admins.contains(id)) return st.users.get(id);
        return null;
    }

    private List<Store.User> acceptedMembers(Store.Group g) {
        List<Store.User> out = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> m : g.members.entrySet()) if (m.getValue()) out.add(st.users.get(m.getKey()));
        return out;
    }

    /** A drink-tomorrow plan is open until its day is over; a group drink always. */
    private static boolean open(Store.Group g) {
        return !g.type.equals("TOMORROW") || g.date.compareTo(date(System.currentTimeMillis())) >= 0;
    }

    /** The caller's open drink-tomorrow plan other than the given one, or null. */
    private Store.Group tomorrowPlan(Store.User me, Store.Group except) {
        for (Store.Group g : st.groups.values()) if (g != except && g.type.equals("TOMORROW") && open(g) && g.accepted(me.id)) return g;
        return null;
    }

    private String restaurantName(String id) {
        JsonObject r = st.restaurant(id);
        return r == null ? "" : r.get("name").getAsString();
    }

    /** A group as the app's LinkedGroupChat and group card. */
    private JsonObject group(Store.Group g, Store.User viewer) {
        Store.User admin = admin(g);
        JsonArray members = new JsonArray();
        List<String> images = new ArrayList<>(), names = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> m : g.members.entrySet()) {
            Store.User u = st.users.get(m.getKey());
            members.add(o("id", u.id, "name", u.name(), "image", u.image(), "mode", u.get("mode"),
                    "firebase_uid", u.get("firebase_uid"), "is_admin", g.admins.contains(u.id) ? 1 : 0,
                    "is_accepted", m.getValue() ? "1" : "0"));
            if (m.getValue()) {
                names.add(u.name());
                if (!u.image().isEmpty()) images.add(u.image());
            }
        }
        JsonArray nonMembers = new JsonArray();
        for (Map.Entry<String, String> n : g.nonMembers.entrySet()) {
            nonMembers.add(o("name", n.getKey(), "image", "", "phone_number", n.getValue(), "is_accepted", "0"));
        }
        if (!g.image.isEmpty()) images.add(0, g.image);
        return o("id", g.id, "role", "group", "chat_group_id", g.chatId, "chat_group_name", g.name, "first_name", g.name,
                "group_image", g.image, "img_path", images, "members", members, "nonmembers", nonMembers,
                "members_name", String.join(", ", names), "group_type", g.type, "date", g.date, "time", g.time,
                "is_share", g.isShare, "restaurant_id", g.restaurantId, "resturant_name", restaurantName(g.restaurantId),
                "group_admin_id", admin == null ? 0 : admin.id,
                "group_admin_firebase_id", admin == null ? "" : admin.get("firebase_uid"),
                "group_admin_mode", admin == null ? "WINK" : admin.get("mode"), "group_admin_product_validity", 0,
                "group_admin_name", admin == null ? "" : admin.name(), "mode", admin == null ? "WINK" : admin.get("mode"),
                "current_distance", admin == null ? "" : distanceText(viewer, admin), "product_validity", 0,
                "discrete_mode", 0, "is_active", admin == null ? 0 : admin.active,
                "lastactive", admin == null ? "" : lastActive(admin));
    }

    private String inviteType(Store.Group g) {
        return g.type.equals("TOMORROW") ? "INVITATION_To_JOIN_DRINK" : "INVITATION_To_JOIN_GROUP";
    }

    /** Invites the members_id[] and non_members_phone[] of the request to the group. */
    private void invite(Req r, Store.Group g, Store.User me) {
        for (String v : r.list("members_id[]")) {
            Store.User u = st.users.get(toInt(v));
            if (u == null || g.members.containsKey(u.id) || st.blocked(me.id, u.id)) continue;
            g.members.put(u.id, false);
            note(u.id, inviteType(g), "Invitation", me.name() + " invited you to " + g.name, me,
                    "thread_id", g.chatId, "restaurant_id", st.restaurant(g.restaurantId) == null ? null : g.restaurantId);
        }
        for (String v : r.list("non_members_phone[]")) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(v).getAsJsonObject().entrySet()) {
                    g.nonMembers.put(e.getKey(), e.getValue().getAsString());
                }
            } catch (RuntimeException ignored) {
                // not a name -> phone object
            }
        }
    }

    private JsonObject createGroup(Req r, Store.User me) {
        Store.Group g = new Store.Group();
        g.id = st.seq++;
        g.chatId = "group-" + g.id + "-" + UUID.randomUUID().toString().substring(0, 8);
        g.name = r.s("group_name");
        g.type = r.s("group_type").equalsIgnoreCase("TOMORROW") ? "TOMORROW" : "GROUP";
        g.restaurantId = r.s("restaurant_id");
        g.time = r.s("time");
        g.isShare = r.i("is_share");
        g.image = r.has("group_image") ? image(r, r.s("group_image")) : "";
        g.date = date(System.currentTimeMillis() + (g.type.equals("TOMORROW") ? DAY : 0));
        if (g.type.equals("TOMORROW")) {
            for (Store.Group old = tomorrowPlan(me, null); old != null; old = tomorrowPlan(me, null)) leave(old, me.id);
        }
        g.admins.add(me.id);
        g.members.put(me.id, true);
        invite(r, g, me);
        st.groups.put(g.id, g);
        // The group's chat thread, as the chat server gets it when the backend creates a group.
        co.weldania.firebase.FirebaseNetworkAdapter.createThreadOnServer(g.chatId, g.name, true, me.get("firebase_uid"));
        return ok(g.type.equals("TOMORROW") ? "Your drink plan for tomorrow is set" : "Group created", "data", group(g, me));
    }

    private Store.Group memberGroup(Req r, Store.User me) {
        Store.Group g = st.groups.get(r.i("group_id"));
        return g != null && g.accepted(me.id) ? g : null;
    }

    private JsonObject addMembers(Req r, Store.User me) {
        Store.Group g = memberGroup(r, me);
        if (g == null) return fail("You are not in this group");
        invite(r, g, me);
        return ok("Members invited", "data", group(g, me));
    }

    private JsonObject editGroup(Req r, Store.User me) {
        Store.Group g = memberGroup(r, me);
        if (g == null || !g.admins.contains(me.id)) return fail("Only the group admin can edit the group");
        if (!r.s("group_name").isEmpty()) g.name = r.s("group_name");
        if (!r.s("group_image").isEmpty()) g.image = image(r, r.s("group_image"));
        return ok("Group updated", "data", group(g, me));
    }

    private JsonObject deleteGroup(Req r, Store.User me) {
        Store.Group g = memberGroup(r, me);
        if (g == null || !g.admins.contains(me.id)) return fail("Only the group admin can delete the group");
        st.groups.remove(g.id);
        return ok("Group deleted");
    }

    private JsonObject makeAdmin(Req r, Store.User me) {
        Store.Group g = memberGroup(r, me);
        if (g == null || !g.admins.contains(me.id)) return fail("Only a group admin can make admins");
        if (!g.accepted(r.i("user_id"))) return fail("This user is not a member of the group");
        g.admins.add(r.i("user_id"));
        return ok("Admin added", "data", group(g, me));
    }

    /** Takes a member out of a group; the group passes to another member, or ends when nobody is left. */
    private void leave(Store.Group g, int id) {
        g.members.remove(id);
        g.admins.remove(id);
        if (g.admins.isEmpty()) {
            List<Store.User> left = acceptedMembers(g);
            if (left.isEmpty()) st.groups.remove(g.id);
            else g.admins.add(left.get(0).id);
        }
    }

    private JsonObject exitGroup(Req r, Store.User me) {
        Store.Group g = memberGroup(r, me);
        if (g == null) return fail("You are not in this group");
        int who = r.s("member_id").isEmpty() ? me.id : r.i("member_id");
        if (who != me.id && !g.admins.contains(me.id)) return fail("Only a group admin can remove members");
        if (!g.members.containsKey(who)) return fail("This user is not a member of the group");
        leave(g, who);
        return ok(who == me.id ? "You left the group" : "Member removed", "data", st.groups.containsKey(g.id) ? group(g, me) : null);
    }

    private JsonObject invitations(Req r, Store.User me, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Group g : st.groups.values()) {
            if (g.type.equals(type) && open(g) && g.members.containsKey(me.id) && !g.accepted(me.id)) out.add(group(g, me));
        }
        return ok("Invitations", "groups", page(out, r, 50));
    }

    private JsonObject acceptReject(Req r, Store.User me) {
        Store.Group g = st.groups.get(r.i("group_id"));
        if (g == null || !g.members.containsKey(me.id) || !open(g)) return o("code", 3, "message", "This invitation is no longer available");
        if (g.accepted(me.id)) return o("code", 3, "message", "You are already in this group");
        if (r.i("status") != 1) {
            g.members.remove(me.id);
            inviteStatus(me, g, "REJECTED");
            return o("code", 1, "message", "Invitation declined");
        }
        if (g.type.equals("TOMORROW")) {
            Store.Group old = tomorrowPlan(me, g);
            if (old != null && r.i("confirmation") != 1)
                return o("code", 4, "message", "You already have a drink plan for tomorrow. Leave it and join " + g.name + "?");
            for (; old != null; old = tomorrowPlan(me, g)) leave(old, me.id);
        }
        g.members.put(me.id, true);
        co.weldania.firebase.FirebaseNetworkAdapter.createThreadOnServer(g.chatId, null, true, admin(g).get("firebase_uid"), me.get("firebase_uid"));
        inviteStatus(me, g, "ACCEPTED");
        for (int a : g.admins) {
            note(a, inviteType(g), "Invitation accepted", me.name() + " joined " + g.name, me,
                    "status", "ACCEPTED", "thread_id", g.chatId);
        }
        return o("code", 2, "message", "You joined " + g.name, "data", group(g, me));
    }

    private void inviteStatus(Store.User me, Store.Group g, String status) {
        for (Store.Note n : st.notes) {
            if (n.user == me.id && g.chatId.equals(str(n.data, "thread_id")) && inviteType(g).equals(str(n.data, "type")))
                n.data.addProperty("status", status);
        }
    }

    private JsonObject contacts(Req r, Store.User me) {
        Store.Group g = r.s("group_id").isEmpty() ? null : st.groups.get(r.i("group_id"));
        Map<Integer, Store.User> found = new LinkedHashMap<>();
        List<JsonObject> missing = new ArrayList<>();
        for (String v : r.list("contacts[]")) {
            JsonElement e;
            try {
                e = JsonParser.parseString(v);
            } catch (RuntimeException ex) {
                continue;
            }
            for (JsonElement c : e.isJsonArray() ? e.getAsJsonArray() : new JsonArray()) {
                String name = str(c.getAsJsonObject(), "first_name"), phone = str(c.getAsJsonObject(), "phone_number");
                Store.User u = userBy("phone_number", phone);
                if (u == null) missing.add(o("first_name", name.trim().isEmpty() ? phone : name.trim(), "phone_number", phone, "is_active", 0));
                else if (u != me && !st.blocked(me.id, u.id) && (g == null || !g.members.containsKey(u.id))) found.put(u.id, u);
            }
        }
        for (Store.User u : st.users.values()) {
            if (u != me && "facebook".equalsIgnoreCase(u.get("social_site_name")) && r.list("facebook_list[]").contains(u.get("social_id"))
                    && !st.blocked(me.id, u.id) && (g == null || !g.members.containsKey(u.id))) found.put(u.id, u);
        }
        missing.sort(Comparator.comparing(c -> c.get("first_name").getAsString().toLowerCase()));
        List<JsonObject> registered = new ArrayList<>();
        for (Store.User u : found.values()) registered.add(card(me, u));
        return ok("Contacts", "data", o("registered", registered, "not_registered", missing));
    }

    // ---- restaurants ----

    private JsonObject restaurantJson(JsonObject r, Store.User me) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            if (!e.getKey().equals("hours") && !e.getKey().equals("menu")) out.add(e.getKey(), e.getValue());
        }
        float sum = 0;
        int n = 0;
        for (JsonObject v : reviewsOf(r)) {
            sum += v.get("rating").getAsFloat();
            n++;
        }
        out.addProperty("review_count", n);
        out.addProperty("rating", n == 0 ? 0f : sum / n);
        Double d = restaurantDistance(r, me);
        out.addProperty("distance", d == null ? "" : String.format(Locale.US, "%.1f", d));
        return out;
    }

    private static Double restaurantDistance(JsonObject r, Store.User me) {
        try {
            return me.located ? Store.miles(me.lat, me.lng, r.get("latitude").getAsDouble(), r.get("longitude").getAsDouble()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private List<JsonObject> reviewsOf(JsonObject r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : st.reviews) if (v.get("restaurant_id").getAsInt() == r.get("id").getAsInt()) out.add(v);
        return out;
    }

    /** How many of the names match the restaurant's categories or menu sections. */
    private static int matches(JsonObject r, List<String> names) {
        int n = 0;
        for (String name : names) {
            String text = (r.get("categories").toString() + r.get("menu").toString()).toLowerCase();
            if (!name.isEmpty() && text.contains(name.toLowerCase())) n++;
        }
        return n;
    }

    private JsonObject restaurants(Req r, final Store.User me) {
        locate(r, me, r.has("latitude") ? "latitude" : "lat", r.has("longitude") ? "longitude" : "long");
        String q = r.s("search_term").trim().toLowerCase();
        double max = r.has("distance") ? r.d("distance") : r.d("distance_filter");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject x : st.restaurants) {
            String text = (x.get("name").getAsString() + " " + x.get("description").getAsString() + " "
                    + x.get("street_address").getAsString() + " " + x.get("categories")).toLowerCase();
            Double d = restaurantDistance(x, me);
            if (!q.isEmpty() && !text.contains(q)) continue;
            if (me.located && max > 0 && (d == null || d > max)) continue;
            found.add(x);
        }
        final String sort = r.s("sort_by").toLowerCase();
        final List<String> dna = sort.contains("food") ? me.list("food_preferences") : me.list("preferences");
        found.sort((a, b) -> {
            if (sort.contains("dna")) {
                int c = Integer.compare(matches(b, dna), matches(a, dna));
                if (c != 0) return c;
            }
            Double da = restaurantDistance(a, me), db = restaurantDistance(b, me);
            return da == null || db == null ? a.get("id").getAsInt() - b.get("id").getAsInt() : Double.compare(da, db);
        });
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : page(found, r, 20)) out.add(restaurantJson(x, me));
        return ok(out.isEmpty() ? "No drink spots found" : "Drink spots", "data", out);
    }

    private JsonObject restaurantDetail(Req r, Store.User me) {
        JsonObject x = st.restaurant(r.s("restaurant_id"));
        if (x == null) return fail("This drink spot is not available");
        String day = fmt("EEEE", System.currentTimeMillis(), me.get("timezone"));
        String today = "Closed today";
        for (JsonElement h : x.getAsJsonArray("hours")) {
            JsonObject hr = h.getAsJsonObject();
            if (hr.get("day").getAsString().equalsIgnoreCase(day)) today = hr.get("start").getAsString() + " - " + hr.get("end").getAsString();
        }
        return ok("Drink spot", "data", restaurantJson(x, me), "today_time", today);
    }

    private JsonObject workingHours(Req r) {
        JsonObject x = st.restaurant(r.s("restaurant_id"));
        return x == null ? fail("This drink spot is not available") : ok("Working hours", "data", x.get("hours"));
    }

    private JsonObject reviews(Req r) {
        JsonObject x = st.restaurant(r.s("restaurant_id"));
        if (x == null) return ok("No reviews", "data", new JsonArray());
        List<JsonObject> all = reviewsOf(x);
        Collections.reverse(all);
        return ok("Reviews", "data", page(all, r, 10));
    }

    private JsonObject addReview(Req r, Store.User me) {
        JsonObject x = st.restaurant(r.s("restaurant_id"));
        float rating = (float) r.d("rating");
        if (x == null) return fail("This drink spot is not available");
        if (rating <= 0 || rating > 5) return fail("Please give a rating from 1 to 5");
        st.reviews.add(o("restaurant_id", x.get("id").getAsInt(), "user_name", me.name(), "user_image", me.image(),
                "created_at", date(System.currentTimeMillis()), "comment", r.s("comment"), "rating", rating,
                "image_paths", r.has("img_path") ? image(r, r.s("img_path")) : ""));
        return ok("Thank you for your feedback");
    }

    private JsonObject products(Req r) {
        JsonObject x = st.restaurant(r.s("restaurant_id"));
        return ok("Menu", "data", x == null ? new JsonArray() : x.get("menu"));
    }

    // ---- meeting places, check-ins, ratings ----

    private JsonObject shareLocation(Req r, Store.User me) {
        JsonObject x = st.restaurant(r.s("restaurant_id"));
        if (x == null) return o("code", 0, "message", "This drink spot is not available", "data", "");
        Store.Share s = new Store.Share();
        s.inGroup = r.i("share_in_group");
        s.toId = r.i("share_to_id");
        String thread;
        if (s.inGroup == 1) {
            Store.Group g = st.groups.get(s.toId);
            if (g == null || !g.accepted(me.id)) return o("code", 0, "message", "You are not in this group", "data", "");
            for (Store.User u : acceptedMembers(g)) s.parties.add(u.id);
            thread = g.chatId;
        } else {
            Store.User u = st.users.get(s.toId);
            Store.Link k = st.link(me.id, s.toId);
            if (u == null || k == null) return o("code", 0, "message", "You are not linked with this user", "data", "");
            s.parties.add(u.id);
            thread = k.thread;
        }
        s.id = st.seq++;
        s.sharer = me.id;
        s.parties.add(me.id);
        s.restaurantId = x.get("id").getAsString();
        s.restaurantType = r.s("restaurant_type");
        st.shares.add(s);
        for (int p : s.parties) {
            if (p != me.id) note(p, "LOCATION_SHARE_TO_MEET", "Meet at " + x.get("name").getAsString(),
                    me.name() + " wants to meet you at " + x.get("name").getAsString(), me, "location_id", String.valueOf(s.id),
                    "restaurant_id", s.restaurantId, "thread_id", thread, "latitude", x.get("latitude").getAsString(),
                    "longitude", x.get("longitude").getAsString());
        }
        return o("code", 1, "message", "Meeting place shared", "data", String.valueOf(s.id));
    }

    private JsonObject checkIn(Req r, Store.User me) {
        Store.Share s = null;
        for (Store.Share x : st.shares) if (String.valueOf(x.id).equals(r.s("location_share_id").trim())) s = x;
        if (s == null || !s.parties.contains(me.id)) return fail("No such meeting place");
        String place = restaurantName(s.restaurantId);
        if (!r.s("action").equalsIgnoreCase("ENTRY")) {
            s.entered.remove(me.id);
            return o("code", 0, "message", "You left " + place);
        }
        s.entered.add(me.id);
        if (s.entered.size() >= 2) {
            if (s.meetingId == 0) s.meetingId = st.seq++;
            for (int a : s.entered) {
                for (int b : s.entered) if (a != b && rateNote(a, s.meetingId, b) == null) {
                    Store.User other = st.users.get(b);
                    note(a, "RATE_BUDDY", "Rate your drink buddy", "You met " + other.name() + " at " + place, other,
                            "meet_user_id", s.meetingId, "location_id", String.valueOf(s.id), "restaurant_id", s.restaurantId,
                            "notification_message", "You met " + other.name() + " at " + place,
                            "rating_message", "How was your drink with " + other.name() + "?", "rated_user_id", b);
                }
            }
        }
        return ok("Please confirm that you have arrived at " + place);
    }

    private Store.Note rateNote(int user, int meeting, int rated) {
        for (Store.Note n : st.notes) {
            if (n.user == user && "RATE_BUDDY".equals(str(n.data, "type")) && n.data.get("meet_user_id").getAsInt() == meeting
                    && n.data.get("rated_user_id").getAsInt() == rated) return n;
        }
        return null;
    }

    private JsonObject rate(Req r, Store.User me) {
        int meeting = r.i("meeting_id"), rated = r.i("rated_user_id");
        if (rated == 0) {
            for (Store.Share s : st.shares) {
                if (meeting != 0 && s.meetingId == meeting && s.entered.contains(me.id)) {
                    for (int p : s.entered) if (p != me.id && rated == 0) rated = p;
                }
            }
        }
        Store.User u = st.users.get(rated);
        if (u == null || u == me) return fail("There is nobody to rate for this meeting");
        float value = (float) r.d("rating");
        if (value < 0 || value > 5) return fail("Please give a rating from 1 to 5");
        Store.Rating x = null;
        for (Store.Rating y : st.ratings) if (y.from == me.id && y.to == rated && y.meetingId == meeting) x = y;
        if (x == null) {
            x = new Store.Rating();
            x.from = me.id;
            x.to = rated;
            x.meetingId = meeting;
            st.ratings.add(x);
        }
        x.rating = value;
        x.feedback = r.s("feedback");
        x.time = System.currentTimeMillis();
        Store.Note n = rateNote(me.id, meeting, rated);
        if (n != null) n.data.addProperty("status", "RATED");
        return ok("Thank you for rating " + u.name(), "rating", String.format(Locale.US, "%.1f", ratingAverage(rated)),
                "rating_message", ratingMessage(rated));
    }

    private List<JsonObject> ratingsOf(int user) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Rating x : st.ratings) {
            if (x.to != user) continue;
            Store.User from = st.users.get(x.from);
            out.add(o("first_name", from == null ? "" : from.name(), "image", from == null ? "" : from.image(),
                    "rating", String.format(Locale.US, "%.1f", x.rating), "feedback", x.feedback, "date", date(x.time)));
        }
        Collections.reverse(out);
        return out;
    }

    // ---- pre-orders ----

    private static boolean orderOpen(Store.Order ord) {
        return System.currentTimeMillis() - ord.created < ORDER_DAYS * DAY;
    }

    private boolean hasOpenOrder(Store.User u) {
        for (Store.Order ord : st.orders.values()) if ((ord.to == u.id || ord.from == u.id) && orderOpen(ord)) return true;
        return false;
    }

    private JsonObject menuItem(JsonObject restaurant, int id) {
        for (JsonElement c : restaurant.getAsJsonArray("menu")) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("item")) if (i.getAsJsonObject().get("id").getAsInt() == id) return i.getAsJsonObject();
        }
        return null;
    }

    private JsonObject pay(Req r, Store.User me) {
        JsonObject x = st.restaurant(String.valueOf(r.i("restaurant_id")));
        if (x == null) return fail("This drink spot is not available");
        if (x.get("strip_connect_id").getAsString().isEmpty()) return fail("This drink spot does not take pre-orders");
        if (r.s("paymentMethodId").isEmpty()) return fail("No payment method was given");
        int to = r.i("share_to_id") == 0 ? me.id : r.i("share_to_id");
        if (!st.users.containsKey(to) || st.blocked(me.id, to)) return fail("This user is not available");
        Store.Order ord = new Store.Order();
        try {
            for (JsonElement e : JsonParser.parseString(r.s("items")).getAsJsonArray()) {
                JsonObject i = e.getAsJsonObject(), m = menuItem(x, i.get("id").getAsInt());
                if (m == null) return fail("A drink of this order is not on the menu");
                int q = i.get("q").getAsInt();
                float p = Float.parseFloat(i.get("p").getAsString());
                if (q <= 0) continue;
                ord.items.add(o("id", m.get("id").getAsInt(), "name", m.get("item_name").getAsString(), "price", p, "qty", q));
                ord.total += p * q;
            }
        } catch (RuntimeException e) {
            return fail("The order could not be read");
        }
        ord.amount = (float) r.d("amount");
        if (ord.items.size() == 0) return fail("Please choose at least one drink");
        if (ord.amount + 0.005 < ord.total) return fail("The amount does not cover the drinks");
        ord.id = st.seq++;
        ord.from = me.id;
        ord.to = to;
        ord.restaurantId = x.get("id").getAsInt();
        ord.currency = r.s("currency").isEmpty() ? "USD" : r.s("currency");
        ord.paymentMethodId = r.s("paymentMethodId");
        st.orders.put(ord.id, ord);
        if (to != me.id) {
            note(to, "PRE_ORDER_DRINK", "A drink for you", me.name() + " bought you a drink at " + x.get("name").getAsString(),
                    me, "pre_order_id", ord.id, "restaurant_id", x.get("id").getAsString());
        }
        return ok("Payment successful", "data", o("order_id", ord.id));
    }

    private JsonObject orderRow(Store.Order ord, Store.User me) {
        int qty = 0;
        for (JsonElement i : ord.items) qty += i.getAsJsonObject().get("qty").getAsInt();
        boolean sent = ord.from == me.id && ord.to != me.id;
        Store.User other = st.users.get(sent ? ord.to : ord.from);
        return o("id", ord.id, "restaurant_name", restaurantName(String.valueOf(ord.restaurantId)), "items_count", qty,
                "date", date(ord.created), "username", other == null ? "" : other.name(), "isSent", sent);
    }

    private JsonObject orders(Store.User me) {
        List<JsonObject> history = new ArrayList<>(), upcoming = new ArrayList<>(), mine = new ArrayList<>();
        for (Store.Order ord : st.orders.values()) {
            if (ord.from != me.id && ord.to != me.id) continue;
            if (!orderOpen(ord)) history.add(orderRow(ord, me));
            else if (ord.from == ord.to) mine.add(orderRow(ord, me));
            else upcoming.add(orderRow(ord, me));
        }
        return ok("Pre-ordered drinks", "data", o("history", history, "upcoming", upcoming, "mydrinks", mine));
    }

    private JsonObject orderDetail(Req r, Store.User me) {
        Store.Order ord = st.orders.get(r.i("id"));
        if (ord == null || (ord.from != me.id && ord.to != me.id)) return fail("This order is not available");
        JsonArray items = new JsonArray();
        String symbol = ord.currency.equalsIgnoreCase("USD") ? "$" : ord.currency + " ";
        for (JsonElement e : ord.items) {
            JsonObject i = e.getAsJsonObject();
            items.add(o("name", i.get("name").getAsString(), "price", String.format(Locale.US, "%.2f", i.get("price").getAsFloat()),
                    "qty", String.valueOf(i.get("qty").getAsInt()), "currency", symbol));
        }
        Store.User from = st.users.get(ord.from), to = st.users.get(ord.to);
        return ok("Order", "data", o("items", items, "total", money(ord.total),
                "tax", money(ord.amount).subtract(money(ord.total)).max(BigDecimal.ZERO), "grand_total", money(ord.amount),
                "ordered_date", date(ord.created), "ordered_time", time(ord.created),
                "shared_with", ord.from == ord.to || to == null ? "" : to.name(), "restaurant_name", restaurantName(String.valueOf(ord.restaurantId)),
                "qr_image", qr(ord), "sent_by", from == null ? "" : from.name()));
    }

    /** An amount as money, to the cent. */
    private static BigDecimal money(float amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP);
    }

    /** The order's QR code, a PNG file of this backend made once; returns its URL. */
    private String qr(Store.Order ord) {
        String name = "qr-" + ord.id + ".png";
        if (!st.files.containsKey(name)) {
            try {
                BitMatrix m = new QRCodeWriter().encode("order:" + ord.id, BarcodeFormat.QR_CODE, 200, 200);
                BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                st.files.put(name, png.toByteArray());
                st.fileTypes.put(name, "image/png");
            } catch (WriterException | IOException e) {
                throw new IllegalStateException("the QR code could not be made", e);
            }
        }
        return base + "files/" + name;
    }

    private JsonObject shareDrink(Req r, Store.User me) {
        Store.Order ord = st.orders.get(toInt(r.s("drinkId")));
        Store.User to = st.users.get(r.i("share_to"));
        if (ord == null || ord.from != me.id || ord.to != me.id || !orderOpen(ord)) return fail("This drink cannot be shared");
        if (to == null || to == me || st.blocked(me.id, to.id)) return fail("This user is not available");
        ord.to = to.id;
        note(to.id, "PRE_ORDER_DRINK", "A drink for you", me.name() + " shared a drink at " + restaurantName(String.valueOf(ord.restaurantId)),
                me, "pre_order_id", ord.id, "restaurant_id", String.valueOf(ord.restaurantId));
        return ok("Drink shared with " + to.name());
    }

    // ---- notifications and announcements ----

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private void note(int user, String type, String title, String body, Store.User actor, Object... extra) {
        Store.Note n = new Store.Note();
        n.id = st.seq++;
        n.user = user;
        JsonObject d = o("type", type, "title", title, "body", body, "status", "PENDING",
                "icon", actor.image(), "image", actor.image(), "user_name", actor.name(), "firebase_uid", actor.get("firebase_uid"),
                "user_id", actor.id, "restaurant_id", null, "pre_order_id", 0, "thread_id", "", "meet_user_id", 0,
                "location_id", "", "notification_message", body, "rating_message", "");
        JsonObject more = o(extra);
        for (Map.Entry<String, JsonElement> e : more.entrySet()) d.add(e.getKey(), e.getValue());
        for (Map.Entry<String, JsonElement> e : d.entrySet()) n.data.add(e.getKey(), e.getValue());
        st.notes.add(n);
    }

    private List<JsonObject> myNotes(Store.User me) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Note n : st.notes) {
            if (n.user != me.id && n.user != 0) continue;
            JsonObject d = n.data.deepCopy();
            if (n.user == 0) { // an announcement, in the shape of the other notifications
                int restaurant = n.data.get("restaurant_id").getAsInt();
                d = o("type", str(n.data, "type"), "title", str(n.data, "title"), "body", str(n.data, "message"),
                        "status", n.readBy.contains(me.id) ? "READ" : "UNREAD", "icon", "", "image", "", "user_name", "",
                        "firebase_uid", "", "restaurant_id", restaurant == 0 ? null : String.valueOf(restaurant), "pre_order_id", 0,
                        "thread_id", "", "meet_user_id", 0, "location_id", "", "notification_message", str(n.data, "message"),
                        "rating_message", "");
            }
            d.addProperty("id", n.id);
            d.addProperty("notification_date", fmt("yyyy-MM-dd", n.time, me.get("timezone")));
            d.addProperty("notification_time", fmt("hh:mm a", n.time, me.get("timezone")));
            out.add(d);
        }
        Collections.reverse(out);
        return out;
    }

    /** Unread announcements of a type (all when type is null). */
    private int unread(Store.User me, String type) {
        int n = 0;
        for (Store.Note x : st.notes) {
            if (x.user == 0 && !x.readBy.contains(me.id) && (type == null || type.equals(str(x.data, "type")))) n++;
        }
        return n;
    }

    private JsonObject announcements(Req r, Store.User me) {
        if (r.has("timezone")) me.f.put("timezone", r.s("timezone"));
        List<JsonObject> all = new ArrayList<>();
        for (Store.Note n : st.notes) {
            if (n.user != 0) continue;
            all.add(o("id", n.id, "is_read", n.readBy.contains(me.id) ? 1 : 0, "type", str(n.data, "type"),
                    "restaurant_id", n.data.has("restaurant_id") ? n.data.get("restaurant_id").getAsInt() : 0,
                    "title", str(n.data, "title"), "message", str(n.data, "message"),
                    "date", fmt("yyyy-MM-dd", n.time, me.get("timezone")), "time", fmt("hh:mm a", n.time, me.get("timezone"))));
        }
        Collections.reverse(all);
        int count = unread(me, null);
        return ok(count + " unread", "data", page(all, r, 20), "count", count);
    }

    private JsonObject readNote(Req r, Store.User me) {
        for (Store.Note n : st.notes) {
            if (n.id == r.i("notification_id") && (n.user == 0 || n.user == me.id)) {
                n.readBy.add(me.id);
                return ok("Marked as read", "count", unread(me, null));
            }
        }
        return fail("No such notification");
    }

    // ---- chat service ----

    private JsonObject chatAction(Req r, Store.User me) {
        if (!threads(me).contains(r.s("thread_id"))) return fail("This chat is not yours");
        // Done on the chat server, as the real backend does: the chat is cleared for this user only.
        if (r.route.equals("delete-message")) co.weldania.firebase.FirebaseNetworkAdapter.clearThreadOnServer(r.s("thread_id"), me.get("firebase_uid"));
        else co.weldania.firebase.FirebaseNetworkAdapter.deleteLastMessageOnServer(r.s("thread_id"));
        return ok(r.route.equals("delete-message") ? "Chat cleared" : "Message deleted");
    }
}

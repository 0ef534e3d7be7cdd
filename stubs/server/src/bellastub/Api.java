package bellastub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The endpoints of the stand-in API server (see BellaServer): every path of
 * webservices/WebServiceCaller.kt, with replies shaped as the app's requestResponse/ and model/
 * classes read them ({status 1|0, message, data, ...}). Runs under the server's lock.
 */
final class Api {
    private static final int PAGE = 10;
    private static final int CHAT_PAGE = 20;
    private static final String[] USER_TEXT = {"first_name", "last_name", "email", "password", "phone", "profile_photo",
            "profile_banner_photo", "address", "latitude", "longitude", "website", "bio", "role", "social_id",
            "countrycode_phone", "city", "state", "country", "org_building_address", "mission", "service",
            "contact_number", "contact_email", "join_as", "device_token"};
    private static final String[] USER_INT = {"user_type", "is_authenticated", "social_type", "is_email_verified",
            "is_phone_verified", "registered_with", "is_guideline_accepted"};
    private static final String[] SETTINGS = {"like_notification", "chat_notification", "comment_notification", "request_notification"};
    private static final String[] PET_TEXT = {"name", "breed", "dob", "veterinary", "fav_animal_prot_grp", "favorite_food",
            "favorite_activities", "age"};
    private static final String[] PET_INT = {"veterinary_id", "fav_animal_prot_grp_id", "gender", "age_type", "pet_type_id",
            "pet_subtype_id", "pet_character_id"};
    private static final String[] ORG_FEED_TEXT = {"name", "age", "breed", "location", "latitude", "longitude", "color", "weight",
            "contact_text1", "contact_text2", "type_of_care_other", "days", "description", "daily_start_time",
            "daily_end_time", "monthly_start_date", "monthly_end_date"};
    private static final String[] ORG_FEED_INT = {"gender", "age_type", "pet_type_id", "pet_subtype_id", "contact_type",
            "feed_type", "type_of_care_id", "duration"};

    private final BellaServer srv;
    private JsonObject potd;
    private boolean potdKnown;

    Api(BellaServer srv) {
        this.srv = srv;
    }

    /** The form fields of a request. */
    static final class P {
        final Map<String, String> m;

        P(Map<String, String> m) {
            this.m = m;
        }

        boolean has(String k) {
            return m.containsKey(k);
        }

        String s(String k) {
            String v = m.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        int i(String k) {
            return (int) l(k);
        }

        long l(String k) {
            try {
                return (long) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    JsonObject call(String path, P p) {
        potdKnown = false;
        switch (path) {
            case "user/validate-element": return validateElement(p);
            case "user/send-verification-email": return sendVerificationEmail(p);
            case "user/new-user": return newDevice(p);
            case "user/set-guideline-term": return setGuideline(p);
            case "user/logout": return logout(p);
            case "user/update-notification-setting": return notificationSetting(p);
            case "user/update-profile-org":
            case "user/update-profile": return updateProfile(p);
            case "user/signup": return signUp(p);
            case "user/login": return login(p);
            case "user/check-phone": return checkPhone(p);
            case "user/check-phone-verification": return checkPhoneVerification(p);
            case "user/resend-email-verification": return resendEmail(p);
            case "user/change-password": return changePassword(p);
            case "user/forgot-password-phone": return resetPasswordByPhone(p);
            case "user/forgot-password": return forgotPassword(p);
            case "user/generate-safe": return ok("", Base64.getEncoder().encodeToString(
                    BellaServer.token(p.s("user"), p.s("pass")).getBytes(StandardCharsets.UTF_8)));
            case "user/update-token": return updateToken(p);
            case "user/delete-account": return deleteAccount(p);
            case "user/block-unblock": return blockUnblock(p);
            case "user/get-blocked-users": return blockedUsers(p);
            case "user/report-user": return report(p, "user", p.i("to_user_id"));
            case "user/get-friends": return friendList(p);
            case "user/get-followers-and-following": return followers(p);
            case "user/get-pet-subtype": return petSubtypes(p);
            case "user/add-pet-type": return addPetType(p);
            case "user/add-pet": return addPets(p);
            case "user/update-gallery": return updateGallery(p);
            case "user/get-notification-list": return notificationList(p);
            case "master/remove-all-notification": return removeNotifications(p);
            case "user/get-petoftheday": return petOfTheDay();
            case "user/get-masterlist": return masterList(p);
            case "user/get-leaderboard": return leaderboard(p);
            case "user/get-leaderboard-details": return leaderboardDetails(p);
            case "feed/get-feeds": return feeds(p);
            case "feed/get-image-board": return imageBoard(p);
            case "feed/get-pet-feeds": return petFeeds(p);
            case "feed/get-my-feeds": return myFeeds(p);
            case "feed/get-feed-detail": return feedDetail(p);
            case "feed/get-profile-data": return profile(p);
            case "feed/search-feed": return search(p);
            case "feed/post-feed": return postFeed(p);
            case "feed/delete-feed": return deleteFeed(p);
            case "feed/report-feed": return report(p, "feed", p.i("feed_id"));
            case "feed/like-dislike": return likeDislike(p);
            case "feed/follow-unfollow": return followUnfollow(p);
            case "feed/get-likes-and-comments": return likesAndComments(p);
            case "feed/add-comment": return addComment(p);
            case "feed/edit-comment": return editComment(p);
            case "feed/delete-comment": return deleteComment(p);
            case "feed/get-dynamic-link": return dynamicLink(p);
            case "feed/get-org-feeds": return orgFeeds(p);
            case "feed/get-org-profile-feeds": return orgProfileFeeds(p);
            case "feed/org-post-feed": return postOrgFeed(p);
            case "feed/delete-org-feed": return deleteOrgFeed(p);
            case "feed/report-org-feed": return report(p, "org_feed", p.i("org_feed_id"));
            case "master/getaws": return ok("", srv.aws.deepCopy());
            case "master/get-org": return list(t("organizations"), o -> obj("organization_id", o.get("organization_id"), "organization_name", o.get("organization_name")));
            case "master/get-veterns": return list(t("veterinaries"), v -> obj("veterinary_id", v.get("veterinary_id"), "doctor_name", v.get("doctor_name")));
            case "master/get-type-of-care": return list(t("type_of_care"), c -> c);
            case "master/get-countries": return list(t("countries"), c -> c);
            case "master/get-organizations": return nearby(p, "organizations");
            case "master/get-veternaries": return nearby(p, "veterinaries");
            case "master/add-organization": return addOrganization(p);
            case "master/add-veterinary": return addVeterinary(p);
            case "master/get-pet-character": return list(t("characters"), c -> c);
            case "master/add-pet-character": return addCharacter(p);
            case "master/get-cms": return cms(p);
            case "master/get-entities-owners": return list(where("users", u -> i(u, "user_type") == 2),
                    u -> obj("user_id", u.get("user_id"), "first_name", u.get("first_name")));
            case "master/get-memoriam-photo-frames": return list(t("frames"), f -> obj("memoriam_photo_frame_id",
                    f.get("memoriam_photo_frame_id"), "memoriam_photo_frame", srv.url(s(f, "memoriam_photo_frame"))));
            case "master/upload-commonfile": return p.s("file").isEmpty() ? fail("No file was sent") : ok("File uploaded", srv.url(p.s("file")));
            case "story/stories": return storiesByCategory(p);
            case "story/get-main-page": return storiesMain(p);
            case "story/get-story-section": return storySection(p);
            case "story/story-detail": return storyDetail(p);
            case "story/my-stories": return myStories(p);
            case "story/post-user-story": return postStory(p);
            case "story/like-dislike": return storyLike(p);
            case "story/get-likes-and-comments": return storyLikesAndComments(p);
            case "story/add-comment": return storyComment(p);
            case "story/delete-story": return deleteStory(p);
            case "story/add-report-story": return report(p, "story", p.i("story_id"));
            case "chat/get-conversations": return conversations(p);
            case "chat/get-chat-list": return chatList(p);
            case "chat/add-message": return addMessage(p);
            case "chat/del-chat": return deleteChats(p);
            case "chat/getgroupdetail": return groupDetail(p);
            case "chat/creategroup": return createGroup(p);
            case "chat/updategroup": return updateGroup(p);
            case "chat/sendgroupjoinrequestexternal": return groupJoinRequest(p);
            case "chat/sendgroupjoinrequestrespond": return groupJoinAnswer(p);
            case "chat/leavegroup": return leaveGroup(p);
            case "chat/deletegroup": return deleteGroup(p);
            default: return null;
        }
    }

    // ---- JSON and table helpers ----

    static JsonObject ok(String message) {
        return obj("status", 1, "message", message);
    }

    static JsonObject ok(String message, Object data) {
        JsonObject o = ok(message);
        put(o, "data", data);
        return o;
    }

    static JsonObject fail(String message) {
        return obj("status", 0, "message", message);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) put(o, (String) kv[k], kv[k + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v instanceof List) o.add(k, BellaServer.array(cast(v)));
        else o.addProperty(k, v == null ? "" : v.toString());
    }

    @SuppressWarnings("unchecked")
    private static List<JsonElement> cast(Object v) {
        return (List<JsonElement>) v;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static long l(JsonObject o, String k) {
        try {
            return (long) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private List<JsonObject> t(String table) {
        return srv.rows(table);
    }

    private List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return t(table).stream().filter(test).collect(Collectors.toList());
    }

    private JsonObject find(String table, String key, int id) {
        if (id == 0) return null;
        for (JsonObject r : t(table)) if (i(r, key) == id) return r;
        return null;
    }

    private JsonObject add(String table, Object... kv) {
        JsonObject r = obj(kv);
        t(table).add(r);
        return r;
    }

    private void remove(String table, Predicate<JsonObject> test) {
        t(table).removeIf(test);
    }

    private JsonObject user(int id) {
        return find("users", "user_id", id);
    }

    private JsonObject list(List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> out) {
        return ok("", rows.stream().map(out).collect(Collectors.toList()));
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * PAGE);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    private static Set<String> csv(String v) {
        Set<String> out = new LinkedHashSet<>();
        for (String x : v.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private static Set<Integer> ids(String v) {
        Set<Integer> out = new LinkedHashSet<>();
        for (String x : csv(v)) {
            try {
                out.add((int) Double.parseDouble(x));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out;
    }

    private static JsonArray parseArray(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static boolean contains(String text, String keyword) {
        return keyword.isEmpty() || text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private static String day(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).atZone(ZoneOffset.UTC).toLocalDate().toString();
    }

    private static String today() {
        return day(BellaServer.now());
    }

    /** Epoch seconds from digits (seconds or milliseconds) or from a date as the pickers write it. */
    private static long date(String v) {
        if (v.matches("-?\\d+")) {
            long n = Long.parseLong(v);
            return Math.abs(n) > 100_000_000_000L ? n / 1000 : n;
        }
        for (String f : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "MM-dd-yyyy", "dd/MM/yyyy", "MM/dd/yyyy", "dd MMM yyyy", "MMM dd, yyyy", "dd MMM, yyyy"}) {
            try {
                return LocalDate.parse(v, DateTimeFormatter.ofPattern(f, Locale.ENGLISH)).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
            } catch (RuntimeException ignored) {
                // try the next pattern
            }
        }
        return 0;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double[] point(String lat, String lng) {
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject nearestPlace(double[] at) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonObject pl : t("places")) {
            double d = km(at[0], at[1], pl.get("latitude").getAsDouble(), pl.get("longitude").getAsDouble());
            if (d < bestKm) {
                bestKm = d;
                best = pl;
            }
        }
        return best;
    }

    /** Sets city, state and country of a row from the place nearest to its latitude/longitude. */
    private void locate(JsonObject row) {
        double[] at = point(s(row, "latitude"), s(row, "longitude"));
        JsonObject pl = at == null || (at[0] == 0 && at[1] == 0) ? null : nearestPlace(at);
        if (pl == null) return;
        for (String k : new String[]{"city", "state", "country"}) row.addProperty(k, s(pl, k));
    }

    JsonObject geocode(String latlng) {
        String[] parts = latlng.split(",");
        double[] at = parts.length == 2 ? point(parts[0].trim(), parts[1].trim()) : null;
        JsonObject pl = at == null ? null : nearestPlace(at);
        // like the real service, no address far from any known place (e.g. out at sea)
        if (pl == null || km(at[0], at[1], pl.get("latitude").getAsDouble(), pl.get("longitude").getAsDouble()) > 50) {
            return obj("status", "ZERO_RESULTS", "results", new JsonArray());
        }
        JsonObject loc = obj("lat", pl.get("latitude"), "lng", pl.get("longitude"));
        return obj("status", "OK", "results", List.of(obj("formatted_address", s(pl, "formatted_address"),
                "geometry", obj("location", loc))));
    }

    // ---- users ----

    void fillUser(JsonObject u) {
        for (String k : USER_TEXT) if (!u.has(k)) u.addProperty(k, "");
        for (String k : USER_INT) if (!u.has(k)) u.addProperty(k, 0);
        for (String k : SETTINGS) if (!u.has(k)) u.addProperty(k, 1);
        if (!u.has("created_date")) u.addProperty("created_date", BellaServer.now());
        if (s(u, "country").isEmpty()) locate(u);
    }

    private boolean follows(int a, int b) {
        for (JsonObject f : t("follows")) if (i(f, "user_id") == a && i(f, "following_id") == b) return true;
        return false;
    }

    private boolean blocked(int a, int b) {
        for (JsonObject f : t("blocks")) if (i(f, "user_id") == a && i(f, "blocked_user_id") == b) return true;
        return false;
    }

    private boolean hidden(int viewer, int other) {
        return blocked(viewer, other) || blocked(other, viewer);
    }

    private JsonObject userOut(JsonObject u, int viewer) {
        int id = i(u, "user_id");
        JsonObject o = u.deepCopy();
        o.remove("device_token");
        o.addProperty("password", "");
        o.addProperty("profile_photo", srv.url(s(u, "profile_photo")));
        o.addProperty("profile_banner_photo", srv.url(s(u, "profile_banner_photo")));
        o.addProperty("total_feed", where("feeds", f -> i(f, "user_id") == id && i(f, "type") == 1).size());
        o.addProperty("total_org_feed", where("org_feeds", f -> i(f, "user_id") == id).size());
        o.addProperty("total_story", where("stories", st -> i(st, "user_id") == id).size());
        o.addProperty("petoftheday_user", potdUser() == id ? 1 : 0);
        o.addProperty("is_blocked", hidden(viewer, id) ? 1 : 0);
        o.addProperty("whom_blocked", blocked(viewer, id) ? viewer : blocked(id, viewer) ? id : 0);
        put(o, "pets", where("pets", pet -> i(pet, "user_id") == id).stream().map(this::petOut).collect(Collectors.toList()));
        put(o, "user_pics", where("user_pics", g -> i(g, "user_id") == id).stream()
                .map(g -> obj("user_pics_id", g.get("user_pics_id"), "user_photo", srv.url(s(g, "user_photo")))).collect(Collectors.toList()));
        return o;
    }

    /** A user row as OtherUserData (and the other user-row shapes), seen by viewer. */
    private JsonObject otherUser(JsonObject u, int viewer) {
        int id = i(u, "user_id");
        return obj("user_id", id, "first_name", s(u, "first_name"), "profile_photo", srv.url(s(u, "profile_photo")),
                "user_type", i(u, "user_type"), "phone", s(u, "phone"), "is_friend", follows(viewer, id) ? 1 : 3,
                "following", follows(viewer, id) ? 1 : 0, "is_owner", 0, "petoftheday_user", potdUser() == id ? 1 : 0);
    }

    private List<JsonObject> users(Set<Integer> ids, int viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) {
            JsonObject u = user(id);
            if (u != null && !hidden(viewer, id)) out.add(otherUser(u, viewer));
        }
        return out;
    }

    private JsonObject byLogin(String login) {
        String digits = login.replaceAll("\\D", "");
        for (JsonObject u : t("users")) {
            if (login.contains("@") ? s(u, "email").equalsIgnoreCase(login)
                    : !digits.isEmpty() && s(u, "phone").replaceAll("\\D", "").equals(digits)) return u;
        }
        return null;
    }

    private JsonObject mail(String to, String subject, String text, String kind) {
        String code = UUID.randomUUID().toString().replace("-", "");
        return add("mails", "mail_id", srv.id(), "to", to, "subject", subject, "body", text, "kind", kind, "code", code,
                "link", kind.equals("verify") ? srv.base + "verify-email?code=" + code : "", "created_date", BellaServer.now());
    }

    private void verificationMail(JsonObject u) {
        JsonObject m = mail(s(u, "email"), "Verify your e-mail address", "", "verify");
        m.addProperty("body", "Hello " + s(u, "first_name") + ", open " + s(m, "link") + " to verify your e-mail address.");
    }

    String verifyEmail(String code) {
        for (JsonObject m : t("mails")) {
            if (s(m, "kind").equals("verify") && s(m, "code").equals(code) && !code.isEmpty()) {
                JsonObject u = byLogin(s(m, "to"));
                if (u == null) return null;
                u.addProperty("is_email_verified", 1);
                return "<html><body><p>Your e-mail address " + s(m, "to") + " is verified.</p></body></html>";
            }
        }
        return null;
    }

    private JsonObject validateElement(P p) {
        if (!p.s("email").isEmpty() && byLogin(p.s("email")) != null) return fail("This email is already registered");
        if (!p.s("phone").isEmpty() && byLogin(p.s("phone")) != null) return fail("This phone number is already registered");
        return ok("Available");
    }

    private JsonObject signUp(P p) {
        String email = p.s("email");
        String phone = p.s("phone");
        String social = p.s("social_id");
        if (email.isEmpty() && phone.isEmpty() && social.isEmpty()) return fail("Please enter an email address or a phone number");
        if (!email.isEmpty() && byLogin(email) != null) return fail("This email is already registered");
        if (!phone.isEmpty() && byLogin(phone) != null) return obj("status", 2, "message", "Phone number already exist, please log in");
        if (!social.isEmpty() && bySocial(social, p.i("social_type")) != null) return fail("This account is already registered");
        if (social.isEmpty() && p.s("password").length() < 6) return fail("The password must have at least 6 characters");
        JsonObject u = obj("user_id", srv.id());
        for (String k : new String[]{"first_name", "email", "password", "phone", "address", "website", "bio", "latitude", "longitude", "social_id", "device_token"}) {
            u.addProperty(k, p.s(k));
        }
        u.addProperty("profile_photo", srv.media(p.s("profile_photo")));
        u.addProperty("user_type", p.i("user_type") == 0 ? 1 : p.i("user_type"));
        u.addProperty("social_type", p.i("social_type"));
        u.addProperty("registered_with", email.isEmpty() && social.isEmpty() ? 1 : 0);
        u.addProperty("is_email_verified", !social.isEmpty() && !email.isEmpty() ? 1 : 0);
        fillUser(u);
        t("users").add(u);
        if (!p.s("pets").isEmpty()) savePets(i(u, "user_id"), p.s("pets"), false);
        if (!email.isEmpty() && social.isEmpty()) verificationMail(u);
        return ok("Registered successfully", userOut(u, i(u, "user_id")));
    }

    private JsonObject bySocial(String id, int type) {
        for (JsonObject u : t("users")) if (s(u, "social_id").equals(id) && i(u, "social_type") == type) return u;
        return null;
    }

    private JsonObject login(P p) {
        JsonObject u;
        if (!p.s("social_id").isEmpty() && p.i("social_type") > 0) {
            u = bySocial(p.s("social_id"), p.i("social_type"));
            if (u == null) return fail("No account is linked to this social login, please sign up");
        } else {
            u = byLogin(p.s("email"));
            if (u == null || !s(u, "password").equals(p.s("password"))) return fail("Invalid email/phone or password");
        }
        if (p.has("device_token")) u.addProperty("device_token", p.s("device_token"));
        return ok("Logged in successfully", userOut(u, i(u, "user_id")));
    }

    private JsonObject checkPhone(P p) {
        JsonObject u = byLogin(p.s("phone"));
        return u == null ? fail("No account is registered with this phone number") : ok("", userOut(u, i(u, "user_id")));
    }

    private JsonObject checkPhoneVerification(P p) {
        JsonObject other = byLogin(p.s("phone"));
        if (p.s("phone").replaceAll("\\D", "").length() < 10) return fail("Please enter a valid phone number");
        if (other != null && i(other, "user_id") != p.i("user_id")) return fail("This phone number is already registered");
        return ok("Verification code sent");
    }

    private JsonObject sendVerificationEmail(P p) {
        JsonObject u = byLogin(p.s("email"));
        if (u == null) return fail("This email is not registered");
        if (i(u, "is_email_verified") == 1) return ok("Your email address is already verified");
        verificationMail(u);
        return ok("A verification email has been sent to " + s(u, "email"));
    }

    private JsonObject resendEmail(P p) {
        JsonObject u = user(p.i("user_id"));
        if (u == null || s(u, "email").isEmpty()) return fail("No email address to verify");
        verificationMail(u);
        return ok("A verification email has been sent to " + s(u, "email"));
    }

    private JsonObject forgotPassword(P p) {
        JsonObject u = byLogin(p.s("email"));
        if (u == null || !p.s("email").contains("@")) return fail("This email is not registered");
        String fresh = UUID.randomUUID().toString().substring(0, 8);
        u.addProperty("password", fresh);
        mail(s(u, "email"), "Your new password", "Your new password is " + fresh, "password").addProperty("password", fresh);
        return ok("A new password has been sent to your email address");
    }

    private JsonObject changePassword(P p) {
        JsonObject u = user(p.i("user_id"));
        if (u == null) return fail("User not found");
        if (!s(u, "password").equals(p.s("old_password"))) return fail("Your current password is incorrect");
        if (p.s("new_password").length() < 6) return fail("The new password must have at least 6 characters");
        u.addProperty("password", p.s("new_password"));
        return ok("Your password has been changed");
    }

    private JsonObject resetPasswordByPhone(P p) {
        JsonObject u = user(p.i("user_id"));
        if (u == null) return fail("User not found");
        if (p.s("password").length() < 6) return fail("The password must have at least 6 characters");
        u.addProperty("password", p.s("password"));
        return ok("Your password has been reset");
    }

    private JsonObject updateToken(P p) {
        JsonObject u = user(p.i("user_id"));
        if (u == null) return fail("User not found");
        u.addProperty("device_token", p.s("device_token"));
        return ok("Device token updated");
    }

    private JsonObject newDevice(P p) {
        remove("devices", d -> s(d, "device_token").equals(p.s("device_token")));
        add("devices", "device_id", p.s("device_id"), "device_token", p.s("device_token"), "device_type", p.s("device_type"),
                "app_version", p.s("app_version"), "user_id", p.i("user_id"));
        JsonObject u = user(p.i("user_id"));
        if (u != null) u.addProperty("device_token", p.s("device_token"));
        return ok("Device registered");
    }

    private JsonObject logout(P p) {
        JsonObject u = user(p.i("user_id"));
        if (u != null) u.addProperty("device_token", "");
        return ok("Logged out successfully");
    }

    private JsonObject setGuideline(P p) {
        JsonObject u = user(p.i("user_id"));
        if (u == null) return fail("User not found");
        u.addProperty("is_guideline_accepted", p.i("action") == 1 ? 1 : 0);
        return ok(p.i("action") == 1 ? "Guidelines accepted" : "Guidelines declined");
    }

    private JsonObject notificationSetting(P p) {
        JsonObject u = user(p.i("user_id"));
        String key = p.s("notification_type") + "_notification";
        if (u == null || !List.of(SETTINGS).contains(key)) return fail("Unknown notification setting");
        u.addProperty(key, p.i("flag") == 1 ? 1 : 0);
        return ok("Notification setting updated");
    }

    /** update-profile (profile, pets only, or phone verification) and update-profile-org. */
    private JsonObject updateProfile(P p) {
        JsonObject u = user(p.i("user_id"));
        if (u == null) return fail("User not found");
        int id = i(u, "user_id");
        String email = p.s("email");
        boolean newEmail = p.has("email") && !email.isEmpty() && !email.equalsIgnoreCase(s(u, "email"));
        if (newEmail && byLogin(email) != null) return fail("This email is already registered");
        JsonObject other = p.s("phone").isEmpty() ? null : byLogin(p.s("phone"));
        if (other != null && i(other, "user_id") != id) return fail("This phone number is already registered");
        for (String k : new String[]{"first_name", "phone", "address", "website", "bio", "latitude", "longitude",
                "org_building_address", "mission", "service", "contact_number", "contact_email", "join_as"}) {
            if (p.has(k)) u.addProperty(k, p.s(k));
        }
        for (String k : new String[]{"is_phone_verified", "is_authenticated"}) if (p.has(k)) u.addProperty(k, p.i(k));
        if (!srv.media(p.s("profile_photo")).isEmpty()) u.addProperty("profile_photo", srv.media(p.s("profile_photo")));
        if (p.has("latitude")) locate(u);
        if (p.has("pets")) savePets(id, p.s("pets"), true);
        if (newEmail) {
            u.addProperty("email", email);
            u.addProperty("is_email_verified", 0);
            verificationMail(u);
            JsonObject out = ok("Please check your email and click on the confirmation link", userOut(u, id));
            out.addProperty("status", 2);
            return out;
        }
        return ok("Profile updated successfully", userOut(u, id));
    }

    private JsonObject updateGallery(P p) {
        JsonObject u = user(p.i("user_id"));
        if (u == null) return fail("User not found");
        int id = i(u, "user_id");
        if (!srv.media(p.s("profile_photo")).isEmpty()) u.addProperty("profile_photo", srv.media(p.s("profile_photo")));
        if (!srv.media(p.s("profile_banner_photo")).isEmpty()) u.addProperty("profile_banner_photo", srv.media(p.s("profile_banner_photo")));
        for (JsonElement e : parseArray(p.s("user_pics"))) {
            String photo = e.isJsonObject() ? s(e.getAsJsonObject(), e.getAsJsonObject().has("photo") ? "photo" : "user_photo") : e.getAsString();
            if (!srv.media(photo).isEmpty()) add("user_pics", "user_pics_id", srv.id(), "user_id", id, "user_photo", srv.media(photo));
        }
        Set<Integer> gone = ids(p.s("deleted_user_pics"));
        remove("user_pics", g -> i(g, "user_id") == id && gone.contains(i(g, "user_pics_id")));
        return ok("Gallery updated", userOut(u, id));
    }

    private JsonObject deleteAccount(P p) {
        int id = p.i("user_id");
        if (user(id) == null) return fail("User not found");
        Set<Integer> feeds = where("feeds", f -> i(f, "user_id") == id).stream().map(f -> i(f, "feed_id")).collect(Collectors.toSet());
        Set<Integer> stories = where("stories", st -> i(st, "user_id") == id).stream().map(st -> i(st, "story_id")).collect(Collectors.toSet());
        Set<Integer> orgFeeds = where("org_feeds", f -> i(f, "user_id") == id).stream().map(f -> i(f, "org_feed_id")).collect(Collectors.toSet());
        Set<Integer> comments = where("comments", c -> i(c, "user_id") == id).stream().map(c -> i(c, "feed_comment_id")).collect(Collectors.toSet());
        Set<Integer> conversations = where("conversations", c -> i(c, "user1") == id || i(c, "user2") == id || i(c, "owner_id") == id)
                .stream().map(c -> i(c, "conversation_id")).collect(Collectors.toSet());
        remove("users", u -> i(u, "user_id") == id);
        remove("pets", x -> i(x, "user_id") == id);
        remove("user_pics", x -> i(x, "user_id") == id);
        remove("follows", x -> i(x, "user_id") == id || i(x, "following_id") == id);
        remove("blocks", x -> i(x, "user_id") == id || i(x, "blocked_user_id") == id);
        remove("feeds", x -> feeds.contains(i(x, "feed_id")));
        remove("feed_pics", x -> feeds.contains(i(x, "feed_id")));
        remove("likes", x -> i(x, "user_id") == id || feeds.contains(i(x, "feed_id")) || comments.contains(i(x, "feed_comment_id")));
        remove("comments", x -> feeds.contains(i(x, "feed_id")) || comments.contains(i(x, "feed_comment_id")) || comments.contains(i(x, "parent_id")));
        remove("org_feeds", x -> orgFeeds.contains(i(x, "org_feed_id")));
        remove("org_feed_pics", x -> orgFeeds.contains(i(x, "org_feed_id")));
        remove("stories", x -> stories.contains(i(x, "story_id")));
        remove("story_media", x -> stories.contains(i(x, "story_id")));
        remove("story_likes", x -> i(x, "user_id") == id || stories.contains(i(x, "story_id")));
        remove("story_comments", x -> i(x, "user_id") == id || stories.contains(i(x, "story_id")));
        remove("notifications", x -> i(x, "to_user_id") == id || i(x, "from_user_id") == id);
        remove("group_members", x -> i(x, "user_id") == id || conversations.contains(i(x, "group_id")));
        remove("conversations", x -> conversations.contains(i(x, "conversation_id")));
        remove("chats", x -> i(x, "owner_id") == id || conversations.contains(i(x, "conversation_id")));
        return ok("Your account has been deleted");
    }

    private JsonObject blockUnblock(P p) {
        int me = p.i("user_id");
        int other = p.i("blocked_user_id");
        if (user(me) == null || user(other) == null || me == other) return fail("User not found");
        if (blocked(me, other)) {
            remove("blocks", b -> i(b, "user_id") == me && i(b, "blocked_user_id") == other);
            return ok("User unblocked successfully");
        }
        add("blocks", "block_id", srv.id(), "user_id", me, "blocked_user_id", other);
        remove("follows", f -> (i(f, "user_id") == me && i(f, "following_id") == other) || (i(f, "user_id") == other && i(f, "following_id") == me));
        return ok("User blocked successfully");
    }

    private JsonObject blockedUsers(P p) {
        int me = p.i("user_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : where("blocks", b -> i(b, "user_id") == me)) {
            JsonObject u = user(i(b, "blocked_user_id"));
            if (u != null) out.add(otherUser(u, me));
        }
        return ok("", out);
    }

    private JsonObject report(P p, String kind, int target) {
        if (target == 0) return fail("Nothing to report");
        int me = p.i("user_id");
        if (!where("reports", r -> i(r, "user_id") == me && s(r, "kind").equals(kind) && i(r, "target_id") == target).isEmpty()) {
            return fail("You have already reported this");
        }
        add("reports", "report_id", srv.id(), "user_id", me, "kind", kind, "target_id", target, "reason", p.s("reason"),
                "url", p.s("url"), "description", p.s("description"), "created_date", BellaServer.now());
        return ok("Reported successfully");
    }

    private boolean reported(int me, String kind, int target) {
        for (JsonObject r : t("reports")) if (i(r, "user_id") == me && s(r, "kind").equals(kind) && i(r, "target_id") == target) return true;
        return false;
    }

    private Set<Integer> friendIds(int me) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject f : t("follows")) {
            if (i(f, "user_id") == me) ids.add(i(f, "following_id"));
            if (i(f, "following_id") == me) ids.add(i(f, "user_id"));
        }
        return ids;
    }

    private JsonObject friendList(P p) {
        List<JsonObject> out = users(friendIds(p.i("user_id")), p.i("user_id"));
        out.sort(Comparator.comparing(u -> s(u, "first_name").toLowerCase(Locale.ROOT)));
        return ok("", out);
    }

    /** type 1: followers of owner_id, otherwise the users owner_id follows. */
    private JsonObject followers(P p) {
        int viewer = p.i("user_id");
        int owner = p.i("owner_id") == 0 ? viewer : p.i("owner_id");
        boolean followersOf = p.i("type") == 1;
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject f : t("follows")) {
            if (followersOf && i(f, "following_id") == owner) ids.add(i(f, "user_id"));
            if (!followersOf && i(f, "user_id") == owner) ids.add(i(f, "following_id"));
        }
        return ok("", users(ids, viewer));
    }

    private JsonObject followUnfollow(P p) {
        int me = p.i("user_id");
        int other = p.i("following_id");
        if (user(me) == null || user(other) == null || me == other) return fail("User not found");
        if (hidden(me, other)) return fail("You can't follow this user");
        if (follows(me, other)) {
            remove("follows", f -> i(f, "user_id") == me && i(f, "following_id") == other);
            return ok("Unfollowed successfully");
        }
        add("follows", "follow_id", srv.id(), "user_id", me, "following_id", other, "created_date", BellaServer.now());
        notify(other, me, "request", 0, "");
        return ok("Followed successfully");
    }

    // ---- pets, master lists ----

    private JsonObject petOut(JsonObject pet) {
        JsonObject o = new JsonObject();
        for (String k : PET_TEXT) o.addProperty(k, s(pet, k));
        for (String k : PET_INT) o.addProperty(k, i(pet, k));
        o.addProperty("pet_id", i(pet, "pet_id"));
        o.addProperty("user_id", i(pet, "user_id"));
        o.addProperty("pet_photo", srv.url(s(pet, "pet_photo")));
        o.addProperty("photo", srv.url(s(pet, "pet_photo")));
        o.addProperty("sound_file", srv.url(s(pet, "sound_file")));
        o.addProperty("petoftheday_pet", potdPet() == i(pet, "pet_id") ? 1 : 0);
        JsonObject type = find("pet_types", "id", i(pet, "pet_type_id"));
        JsonObject sub = find("pet_subtypes", "pet_subtype_id", i(pet, "pet_subtype_id"));
        JsonObject ch = find("characters", "pet_character_id", i(pet, "pet_character_id"));
        o.add("pet_type", obj("id", i(pet, "pet_type_id"), "name", type == null ? "" : s(type, "name"),
                "pet_photo", type == null ? "" : srv.url(s(type, "pet_photo"))));
        o.add("pet_subtype", obj("id", i(pet, "pet_subtype_id"), "subtype_name", sub == null ? "" : s(sub, "subtype_name")));
        o.add("pet_character", obj("pet_character_id", i(pet, "pet_character_id"), "character_title", ch == null ? "" : s(ch, "character_title")));
        return o;
    }

    /** Stores the PetInfo list the app sends; replace drops the user's pets that are not in it. */
    private List<JsonObject> savePets(int userId, String json, boolean replace) {
        List<JsonObject> saved = new ArrayList<>();
        for (JsonElement e : parseArray(json)) {
            if (!e.isJsonObject()) continue;
            JsonObject in = e.getAsJsonObject();
            JsonObject pet = find("pets", "pet_id", i(in, "pet_id"));
            if (pet == null || i(pet, "user_id") != userId) pet = add("pets", "pet_id", srv.id(), "user_id", userId, "pet_photo", "", "sound_file", "");
            for (String k : PET_TEXT) if (in.has(k)) pet.addProperty(k, s(in, k));
            for (String k : PET_INT) if (in.has(k)) pet.addProperty(k, i(in, k));
            for (String k : new String[]{"pet_photo", "photo", "profile_photo"}) {
                if (!srv.media(s(in, k)).isEmpty()) {
                    pet.addProperty("pet_photo", srv.media(s(in, k)));
                    break;
                }
            }
            if (in.has("sound_file")) pet.addProperty("sound_file", srv.media(s(in, "sound_file")));
            saved.add(pet);
        }
        if (replace) remove("pets", pet -> i(pet, "user_id") == userId && !saved.contains(pet));
        return saved;
    }

    private JsonObject addPets(P p) {
        if (user(p.i("user_id")) == null) return fail("User not found");
        List<JsonObject> saved = savePets(p.i("user_id"), p.s("pets"), false);
        if (saved.isEmpty()) return fail("Please add at least one pet");
        return ok("Pets added successfully", saved.stream().map(this::petOut).collect(Collectors.toList()));
    }

    private JsonObject masterList(P p) {
        if (p.s("type").equals("pet_activity")) {
            return list(t("pet_activities"), a -> obj("id", a.get("id"), "name", a.get("name"), "pet_type_id", s(a, "pet_type_id"), "pet_photo", ""));
        }
        return list(t("pet_types"), a -> obj("id", a.get("id"), "name", a.get("name"), "pet_type_id", "", "pet_photo", srv.url(s(a, "pet_photo"))));
    }

    private JsonObject petSubtypes(P p) {
        return list(where("pet_subtypes", st -> i(st, "pet_type_id") == p.i("pet_type_id")),
                st -> obj("pet_subtype_id", st.get("pet_subtype_id"), "subtype_name", st.get("subtype_name")));
    }

    private JsonObject addPetType(P p) {
        if (p.s("name").isEmpty()) return fail("Please enter the pet type");
        JsonObject type = null;
        for (JsonObject x : t("pet_types")) if (s(x, "name").equalsIgnoreCase(p.s("name"))) type = x;
        if (type == null) type = add("pet_types", "id", srv.id(), "name", p.s("name"), "pet_photo", srv.media(p.s("type_photo")));
        int typeId = i(type, "id");
        String sub = p.s("subtype_name");
        if (!sub.isEmpty()) {
            if (!where("pet_subtypes", x -> i(x, "pet_type_id") == typeId && s(x, "subtype_name").equalsIgnoreCase(sub)).isEmpty()) {
                return fail("This sub-category already exists");
            }
            add("pet_subtypes", "pet_subtype_id", srv.id(), "pet_type_id", typeId, "subtype_name", sub, "user_id", p.i("user_id"));
        }
        return ok("Added successfully");
    }

    private JsonObject addCharacter(P p) {
        String title = p.s("character_title");
        if (title.isEmpty()) return fail("Please enter the pet character");
        if (!where("characters", c -> s(c, "character_title").equalsIgnoreCase(title)).isEmpty()) return fail("This character already exists");
        add("characters", "pet_character_id", srv.id(), "character_title", title, "user_id", p.i("user_id"));
        return ok("Character added successfully");
    }

    private JsonObject cms(P p) {
        JsonObject page = find("cms", "cms_id", p.i("cms_id"));
        return page == null ? fail("Page not found") : ok("", obj("description", s(page, "description")));
    }

    private JsonObject placeOut(JsonObject row) {
        JsonObject o = row.deepCopy();
        for (String k : new String[]{"profile_photo", "veterinary_banner_image"}) if (o.has(k)) o.addProperty(k, srv.url(s(row, k)));
        return o;
    }

    /** Organisations or veterinaries, nearest to the given point first. */
    private JsonObject nearby(P p, String table) {
        double[] at = point(p.s("latitude"), p.s("longitude"));
        List<JsonObject> rows = new ArrayList<>(t(table));
        if (at != null) {
            rows.sort(Comparator.comparingDouble(r -> {
                double[] x = point(s(r, "latitude"), s(r, "longitude"));
                return x == null ? Double.MAX_VALUE : km(at[0], at[1], x[0], x[1]);
            }));
        }
        return list(rows, this::placeOut);
    }

    private JsonObject addOrganization(P p) {
        if (p.s("organization_name").isEmpty()) return fail("Please enter the organisation name");
        JsonObject org = add("organizations", "organization_id", srv.id(), "user_id", p.i("user_id"));
        for (String k : new String[]{"organization_name", "description", "website", "address", "latitude", "longitude", "phone"}) {
            org.addProperty(k, p.s(k));
        }
        org.addProperty("profile_photo", srv.media(p.s("profile_photo")));
        return ok("Organisation added successfully", placeOut(org));
    }

    private JsonObject addVeterinary(P p) {
        if (p.s("doctor_name").isEmpty()) return fail("Please enter the doctor's name");
        JsonObject vet = add("veterinaries", "veterinary_id", srv.id(), "user_id", p.i("user_id"));
        for (String k : new String[]{"doctor_name", "website", "from_time", "to_time", "phone", "specialities", "latitude",
                "longitude", "address", "email", "description"}) {
            vet.addProperty(k, p.s(k));
        }
        vet.addProperty("profile_photo", srv.media(p.s("profile_photo")));
        vet.addProperty("veterinary_banner_image", srv.media(p.s("veterinary_banner_image")));
        return ok("Veterinary added successfully", placeOut(vet));
    }

    // ---- notifications and pushes ----

    private void notify(int to, int from, String type, int feedId, String message) {
        JsonObject target = user(to);
        JsonObject actor = user(from);
        if (target == null || actor == null || to == from || hidden(to, from)) return;
        add("notifications", "notification_id", srv.id(), "to_user_id", to, "from_user_id", from, "notification_type", type,
                "feed_id", feedId, "message", message, "created_date", BellaServer.now());
        String name = s(actor, "first_name");
        String text;
        switch (type) {
            case "like": text = name + " liked your post"; break;
            case "comment": text = name + " commented: " + message; break;
            case "comment_usertag": text = name + " mentioned you in a comment"; break;
            case "tag": text = name + " tagged you in a post"; break;
            case "request": text = name + " started following you"; break;
            default: text = name + " added a new post";
        }
        String setting = type.equals("like") ? "like_notification" : type.startsWith("comment") ? "comment_notification"
                : type.equals("request") ? "request_notification" : null;
        push(target, setting, obj("message", text, "notification_type", type, "feed_id", String.valueOf(feedId), "user_id", String.valueOf(from)));
    }

    /** Records the FCM data message the server would send to the user's device. */
    private void push(JsonObject to, String setting, JsonObject data) {
        if (s(to, "device_token").isEmpty() || (setting != null && i(to, setting) != 1)) return;
        add("pushes", "push_id", srv.id(), "to_user_id", i(to, "user_id"), "device_token", s(to, "device_token"), "data", data);
    }

    private JsonObject notificationList(P p) {
        int me = p.i("user_id");
        List<JsonObject> mine = where("notifications", n -> i(n, "to_user_id") == me);
        mine.sort(Comparator.comparingLong((JsonObject n) -> l(n, "created_date")).thenComparingInt(n -> i(n, "notification_id")).reversed());
        LocalDate today = LocalDate.parse(today());
        Map<Integer, List<JsonObject>> groups = new LinkedHashMap<>();
        Map<String, JsonObject> likes = new LinkedHashMap<>();
        int count = 0;
        for (JsonObject n : mine) {
            JsonObject actor = user(i(n, "from_user_id"));
            if (actor == null) continue;
            LocalDate d = LocalDate.parse(day(l(n, "created_date")));
            int dayType = d.equals(today) ? 1 : d.equals(today.minusDays(1)) ? 2 : 3;
            JsonObject who = obj("id", i(actor, "user_id"), "first_name", s(actor, "first_name"));
            String key = dayType + "/" + i(n, "feed_id");
            if (s(n, "notification_type").equals("like") && likes.containsKey(key)) {
                JsonArray users = likes.get(key).getAsJsonArray("users");
                if (!users.contains(who)) users.add(who);
                continue;
            }
            JsonObject item = obj("notification_type", s(n, "notification_type"), "notification_message", s(n, "message"),
                    "updated_date", l(n, "created_date"), "feed_id", i(n, "feed_id"), "photo", srv.url(s(actor, "profile_photo")),
                    "users", List.of(who));
            if (s(n, "notification_type").equals("like")) likes.put(key, item);
            groups.computeIfAbsent(dayType, k -> new ArrayList<>()).add(item);
            count++;
        }
        List<JsonObject> data = new ArrayList<>();
        groups.forEach((dayType, items) -> data.add(obj("day_type", dayType, "sub_data", items)));
        JsonObject out = ok("", data);
        out.addProperty("total_count", count);
        return out;
    }

    private JsonObject removeNotifications(P p) {
        remove("notifications", n -> i(n, "to_user_id") == p.i("user_id"));
        return ok("All notifications removed");
    }

    // ---- feed ----

    private boolean visible(JsonObject f, int viewer) {
        int owner = i(f, "user_id");
        if (user(owner) == null || hidden(viewer, owner)) return false;
        return i(f, "feed_type") != 2 || owner == viewer || follows(viewer, owner);
    }

    private static Comparator<JsonObject> newest(String idKey) {
        return Comparator.comparingLong((JsonObject r) -> l(r, "created_date")).thenComparingInt(r -> i(r, idKey)).reversed();
    }

    private JsonObject like(int viewer, int feedId, int picId, int commentId) {
        for (JsonObject x : t("likes")) {
            if (i(x, "user_id") == viewer && i(x, "feed_id") == feedId && i(x, "feed_pics_id") == picId && i(x, "feed_comment_id") == commentId) return x;
        }
        return null;
    }

    private int likeCount(int feedId, int picId, int commentId) {
        return where("likes", x -> i(x, "feed_id") == feedId && i(x, "feed_pics_id") == picId && i(x, "feed_comment_id") == commentId).size();
    }

    private List<JsonObject> topComments(int feedId, int picId) {
        List<JsonObject> out = where("comments", c -> i(c, "feed_id") == feedId && i(c, "feed_pics_id") == picId && i(c, "parent_id") == 0 && user(i(c, "user_id")) != null);
        out.sort(Comparator.comparingInt(c -> i(c, "feed_comment_id")));
        return out;
    }

    private JsonObject feedOut(JsonObject f, int viewer) {
        int id = i(f, "feed_id");
        int owner = i(f, "user_id");
        JsonObject u = user(owner);
        JsonObject o = obj("feed_id", id, "user_id", owner, "first_name", s(u, "first_name"), "owner_name", s(u, "first_name"),
                "profile_photo", srv.url(s(u, "profile_photo")), "user_type", i(u, "user_type"),
                "petoftheday_user", potdUser() == owner ? 1 : 0, "description", s(f, "description"),
                "created_date", l(f, "created_date"), "type", i(f, "type"), "feed_type", i(f, "feed_type"),
                "show_on_map", i(f, "show_on_map"), "location", s(f, "location"), "latitude", s(f, "latitude"),
                "longitude", s(f, "longitude"), "sound_file", srv.url(s(f, "sound_file")), "pet_feed_id", 0, "adoption_feed_id", 0,
                "is_following", follows(viewer, owner) ? 1 : 0, "is_reported", reported(viewer, "feed", id) ? 1 : 0,
                "like_count", likeCount(id, 0, 0), "comment_count", topComments(id, 0).size(),
                "is_liked", like(viewer, id, 0, 0) == null ? 0 : 1, "date_of_birth", l(f, "date_of_birth"),
                "date_of_death", l(f, "date_of_death"));
        JsonObject frame = find("frames", "memoriam_photo_frame_id", i(f, "memoriam_photo_frame_id"));
        o.addProperty("memoriam_photo_frame", frame == null ? "" : srv.url(s(frame, "memoriam_photo_frame")));
        o.addProperty("memoriam_photo_frame_id", i(f, "memoriam_photo_frame_id"));
        List<JsonObject> pics = where("feed_pics", x -> i(x, "feed_id") == id);
        pics.sort(Comparator.comparingInt((JsonObject x) -> -i(x, "is_main")).thenComparingInt(x -> i(x, "feed_pics_id")));
        put(o, "pics", pics.stream().map(x -> {
            int pid = i(x, "feed_pics_id");
            return obj("feed_pics_id", pid, "is_photo", i(x, "is_photo"), "feed_photo", srv.url(s(x, "feed_photo")),
                    "feed_video", srv.url(s(x, "feed_video")), "thumb_photo", srv.url(s(x, "thumb_photo")),
                    "width", i(x, "width"), "height", i(x, "height"), "like_count", likeCount(id, pid, 0),
                    "comment_count", topComments(id, pid).size(), "is_liked", like(viewer, id, pid, 0) == null ? 0 : 1);
        }).collect(Collectors.toList()));
        JsonObject pet = find("pets", "pet_id", i(f, "pet_id"));
        put(o, "pet", pet == null ? new ArrayList<>() : List.of(petOut(pet)));
        put(o, "tagged_friends", users(ids(s(f, "tags")), viewer));
        return o;
    }

    private JsonObject feedList(List<JsonObject> rows, int page, int viewer) {
        JsonObject out = ok("", page(rows, page).stream().map(f -> feedOut(f, viewer)).collect(Collectors.toList()));
        out.addProperty("total_count", rows.size());
        out.addProperty("petoftheday_date", potd() == null ? "" : today());
        return out;
    }

    private String country(JsonObject f) {
        double[] at = point(s(f, "latitude"), s(f, "longitude"));
        JsonObject pl = at == null ? null : nearestPlace(at);
        if (pl != null) return s(pl, "country");
        JsonObject u = user(i(f, "user_id"));
        return u == null ? "" : s(u, "country");
    }

    private JsonObject feeds(P p) {
        int viewer = p.i("user_id");
        int type = p.s("type").isEmpty() ? 1 : p.i("type");
        String keyword = p.s("keyword");
        Set<Integer> owners = ids(p.s("owner_id"));
        Set<Integer> petTypes = ids(p.s("pet_type_id"));
        Set<String> countries = csv(p.s("country").toLowerCase(Locale.ROOT));
        double[] near = point(p.s("latitude"), p.s("longitude"));
        int radius = p.i("radius");
        List<JsonObject> rows = where("feeds", f -> {
            if (i(f, "type") != type || !visible(f, viewer)) return false;
            if (!owners.isEmpty() && !owners.contains(i(f, "user_id"))) return false;
            JsonObject pet = find("pets", "pet_id", i(f, "pet_id"));
            if (!petTypes.isEmpty() && (pet == null || !petTypes.contains(i(pet, "pet_type_id")))) return false;
            if (!countries.isEmpty() && !countries.contains(country(f).toLowerCase(Locale.ROOT))) return false;
            if (near != null && radius > 0) {
                double[] at = point(s(f, "latitude"), s(f, "longitude"));
                if (at == null || km(near[0], near[1], at[0], at[1]) > radius) return false;
            }
            JsonObject u = user(i(f, "user_id"));
            return contains(s(f, "description") + " " + s(u, "first_name") + " " + s(f, "location") + " " + (pet == null ? "" : s(pet, "name")), keyword);
        });
        rows.sort(newest("feed_id"));
        if (p.s("is_new").equals("0")) java.util.Collections.reverse(rows);
        return feedList(rows, p.i("page"), viewer);
    }

    private JsonObject imageBoard(P p) {
        int viewer = p.i("user_id");
        List<JsonObject> rows = where("feeds", f -> i(f, "type") == 1 && visible(f, viewer)
                && !where("feed_pics", x -> i(x, "feed_id") == i(f, "feed_id")).isEmpty()
                && contains(s(f, "description") + " " + s(user(i(f, "user_id")), "first_name") + " " + s(f, "location"), p.s("keyword")));
        rows.sort(newest("feed_id"));
        JsonObject out = ok("", rows.stream().map(f -> feedOut(f, viewer)).collect(Collectors.toList()));
        out.addProperty("total_count", rows.size());
        return out;
    }

    private JsonObject petFeeds(P p) {
        List<JsonObject> rows = where("feeds", f -> i(f, "pet_id") == p.i("pet_id") && i(f, "type") == 1 && visible(f, p.i("user_id")));
        rows.sort(newest("feed_id"));
        JsonObject out = ok("", rows.stream().map(f -> feedOut(f, p.i("user_id"))).collect(Collectors.toList()));
        out.addProperty("total_count", rows.size());
        return out;
    }

    private JsonObject myFeeds(P p) {
        int owner = p.i("user_id");
        int viewer = p.has("login_user_id") ? p.i("login_user_id") : owner;
        List<JsonObject> feeds = where("feeds", f -> i(f, "user_id") == owner && i(f, "type") == 1 && visible(f, viewer));
        feeds.sort(newest("feed_id"));
        List<JsonObject> adoptions = where("org_feeds", f -> i(f, "user_id") == owner);
        adoptions.sort(newest("org_feed_id"));
        int page = p.i("page");
        return ok("", obj("feed", obj("count", feeds.size(), "data", page(feeds, page).stream().map(f -> feedOut(f, viewer)).collect(Collectors.toList())),
                "adoption_feed", obj("count", adoptions.size(), "data", page(adoptions, page).stream().map(f -> orgFeedOut(f, viewer)).collect(Collectors.toList()))));
    }

    private JsonObject feedDetail(P p) {
        JsonObject f = find("feeds", "feed_id", p.i("feed_id"));
        if (f == null || !visible(f, p.i("user_id"))) return fail("This post is no longer available");
        return ok("", feedOut(f, p.i("user_id")));
    }

    private JsonObject profile(P p) {
        int viewer = p.i("user_id");
        JsonObject owner = user(p.i("owner_id"));
        if (owner == null) return fail("User not found");
        int id = i(owner, "user_id");
        if (blocked(id, viewer)) return fail("This profile is not available");
        List<JsonObject> feeds = where("feeds", f -> i(f, "user_id") == id && i(f, "type") == 1 && visible(f, viewer));
        feeds.sort(newest("feed_id"));
        JsonObject out = ok("", page(feeds, p.i("page")).stream().map(f -> feedOut(f, viewer)).collect(Collectors.toList()));
        out.addProperty("total_count", feeds.size());
        out.addProperty("is_following", follows(viewer, id) ? 1 : 0);
        out.addProperty("follower_count", where("follows", f -> i(f, "following_id") == id).size());
        out.addProperty("following_count", where("follows", f -> i(f, "user_id") == id).size());
        out.addProperty("is_blocked", blocked(viewer, id) ? 1 : 0);
        out.add("profile_info", userOut(owner, viewer));
        out.addProperty("animation_file", potdUser() == id ? srv.url(srv.animationFile) : "");
        return out;
    }

    private JsonObject search(P p) {
        int viewer = p.i("user_id");
        String keyword = p.s("keyword");
        int page = p.i("page");
        List<JsonObject> users = keyword.isEmpty() ? new ArrayList<>() : where("users", u -> i(u, "user_id") != viewer
                && !hidden(viewer, i(u, "user_id")) && contains(s(u, "first_name"), keyword));
        List<JsonObject> pets = keyword.isEmpty() ? new ArrayList<>() : where("pets", x -> !hidden(viewer, i(x, "user_id"))
                && user(i(x, "user_id")) != null && contains(s(x, "name") + " " + s(x, "breed"), keyword));
        List<JsonObject> feeds = keyword.isEmpty() ? new ArrayList<>() : where("feeds", f -> i(f, "type") == 1 && visible(f, viewer)
                && contains(s(f, "description") + " " + s(f, "location"), keyword));
        feeds.sort(newest("feed_id"));
        return ok("", obj("users", obj("count", users.size(), "data", page(users, page).stream().map(u -> otherUser(u, viewer)).collect(Collectors.toList())),
                "pets", obj("count", pets.size(), "data", page(pets, page).stream().map(this::petOut).collect(Collectors.toList())),
                "feed", obj("count", feeds.size(), "data", page(feeds, page).stream().map(f -> feedOut(f, viewer)).collect(Collectors.toList()))));
    }

    /** feed/post-feed: a post (type 1) or a memorial (type 2), new (feed_id 0) or edited. */
    private JsonObject postFeed(P p) {
        int me = p.i("user_id");
        JsonObject u = user(me);
        if (u == null) return fail("User not found");
        JsonObject f = find("feeds", "feed_id", p.i("feed_id"));
        boolean edit = p.i("feed_id") > 0;
        if (edit && (f == null || i(f, "user_id") != me)) return fail("You can only edit your own posts");
        if (!edit) f = add("feeds", "feed_id", srv.id(), "user_id", me, "created_date", BellaServer.now(), "feed_type", 1, "tags", "");
        int feedId = i(f, "feed_id");
        f.addProperty("type", p.i("type") == 2 ? 2 : 1);
        f.addProperty("pet_id", p.i("pet_id"));
        f.addProperty("description", p.s("description"));
        for (String k : new String[]{"location", "latitude", "longitude"}) if (p.has(k)) f.addProperty(k, p.s(k));
        for (String k : new String[]{"feed_type", "show_on_map", "memoriam_photo_frame_id"}) if (p.has(k)) f.addProperty(k, p.i(k));
        if (p.has("sound_file")) f.addProperty("sound_file", srv.media(p.s("sound_file")));
        if (p.has("date_of_birth")) f.addProperty("date_of_birth", date(p.s("date_of_birth")));
        if (p.has("date_of_death")) f.addProperty("date_of_death", date(p.s("date_of_death")));
        Set<Integer> gone = ids(p.s("deleted_feed_pics"));
        remove("feed_pics", x -> i(x, "feed_id") == feedId && gone.contains(i(x, "feed_pics_id")));
        for (JsonElement e : parseArray(p.s("feed_pics"))) {
            if (!e.isJsonObject()) continue;
            JsonObject in = e.getAsJsonObject();
            String photo = srv.media(s(in, "feed_photo"));
            String video = srv.media(s(in, "feed_video"));
            if (photo.isEmpty() && video.isEmpty()) continue;
            add("feed_pics", "feed_pics_id", srv.id(), "feed_id", feedId, "is_photo", video.isEmpty() ? 1 : 0, "feed_photo", photo,
                    "feed_video", video, "thumb_photo", srv.media(s(in, "thumb_photo")), "is_main", i(in, "is_main"), "width", 0, "height", 0);
        }
        if (p.has("tags")) {
            Set<Integer> before = ids(s(f, "tags"));
            f.addProperty("tags", p.s("tags"));
            for (int tagged : ids(p.s("tags"))) if (!before.contains(tagged)) notify(tagged, me, "tag", feedId, s(f, "description"));
        }
        if (!edit && i(f, "type") == 1) {
            for (JsonObject fo : where("follows", x -> i(x, "following_id") == me)) notify(i(fo, "user_id"), me, "new_userfeed", feedId, s(f, "description"));
        }
        return ok(edit ? "Post updated successfully" : "Post added successfully", feedOut(f, me));
    }

    private JsonObject deleteFeed(P p) {
        JsonObject f = find("feeds", "feed_id", p.i("feed_id"));
        if (f == null || i(f, "user_id") != p.i("user_id")) return fail("You can only delete your own posts");
        int id = i(f, "feed_id");
        remove("feeds", x -> i(x, "feed_id") == id);
        remove("feed_pics", x -> i(x, "feed_id") == id);
        remove("likes", x -> i(x, "feed_id") == id);
        remove("comments", x -> i(x, "feed_id") == id);
        remove("notifications", x -> i(x, "feed_id") == id);
        return ok("Post deleted successfully");
    }

    /** Toggles a like of the viewer on a post, one of its pictures (feed_pics_id) or a comment (feed_comment_id). */
    private JsonObject likeDislike(P p) {
        int me = p.i("user_id");
        JsonObject f = find("feeds", "feed_id", p.i("feed_id"));
        if (user(me) == null || f == null || !visible(f, me)) return fail("This post is no longer available");
        int feedId = i(f, "feed_id");
        int comment = p.i("feed_comment_id");
        JsonObject c = comment == 0 ? null : find("comments", "feed_comment_id", comment);
        if (comment != 0 && (c == null || i(c, "feed_id") != feedId)) return fail("This comment is no longer available");
        int pic = comment != 0 ? i(c, "feed_pics_id") : p.i("feed_pics_id");
        if (pic != 0 && find("feed_pics", "feed_pics_id", pic) == null) return fail("This picture is no longer available");
        JsonObject old = like(me, feedId, pic, comment);
        if (old != null) {
            t("likes").remove(old);
            return ok("Disliked successfully");
        }
        add("likes", "like_id", srv.id(), "user_id", me, "feed_id", feedId, "feed_pics_id", pic, "feed_comment_id", comment, "created_date", BellaServer.now());
        notify(c == null ? i(f, "user_id") : i(c, "user_id"), me, "like", feedId, "");
        return ok("Liked successfully");
    }

    private JsonObject commentOut(JsonObject c, int viewer) {
        int id = i(c, "feed_comment_id");
        JsonObject u = user(i(c, "user_id"));
        List<JsonObject> replies = where("comments", r -> i(r, "parent_id") == id && user(i(r, "user_id")) != null);
        replies.sort(Comparator.comparingInt(r -> i(r, "feed_comment_id")));
        return obj("feed_comment_id", id, "feed_id", i(c, "feed_id"), "feed_pics_id", i(c, "feed_pics_id"), "user_id", i(u, "user_id"),
                "first_name", s(u, "first_name"), "profile_photo", srv.url(s(u, "profile_photo")), "user_type", i(u, "user_type"),
                "petoftheday_user", potdUser() == i(u, "user_id") ? 1 : 0, "comment_text", s(c, "comment_text"),
                "tagged_users", s(c, "tagged_users"), "created_date", l(c, "created_date"),
                "comment_like_count", likeCount(i(c, "feed_id"), i(c, "feed_pics_id"), id),
                "is_liked", like(viewer, i(c, "feed_id"), i(c, "feed_pics_id"), id) == null ? 0 : 1,
                "following", follows(viewer, i(u, "user_id")) ? 1 : 0,
                "sub_comment", replies.stream().map(r -> commentOut(r, viewer)).collect(Collectors.toList()));
    }

    private JsonObject likesAndComments(P p) {
        int viewer = p.i("user_id");
        JsonObject f = find("feeds", "feed_id", p.i("feed_id"));
        if (f == null || !visible(f, viewer)) return fail("This post is no longer available");
        int feedId = i(f, "feed_id");
        int pic = p.i("feed_pics_id");
        List<JsonObject> likes = new ArrayList<>();
        for (JsonObject x : where("likes", x -> i(x, "feed_id") == feedId && i(x, "feed_pics_id") == pic && i(x, "feed_comment_id") == 0)) {
            JsonObject u = user(i(x, "user_id"));
            if (u == null) continue;
            JsonObject row = otherUser(u, viewer);
            row.addProperty("feed_like_id", i(x, "like_id"));
            likes.add(row);
        }
        JsonObject out = ok("");
        out.addProperty("like_count", likes.size());
        put(out, "like", likes);
        put(out, "comment", topComments(feedId, pic).stream().map(c -> commentOut(c, viewer)).collect(Collectors.toList()));
        put(out, "users_array", users(friendIds(viewer), viewer));
        return out;
    }

    private void mentions(String tagged, int from, int feedId, String text) {
        for (JsonElement e : parseArray(tagged)) {
            if (e.isJsonObject()) notify(i(e.getAsJsonObject(), "mentionId"), from, "comment_usertag", feedId, text);
        }
    }

    private JsonObject addComment(P p) {
        int me = p.i("user_id");
        JsonObject f = find("feeds", "feed_id", p.i("feed_id"));
        if (user(me) == null || f == null || !visible(f, me)) return fail("This post is no longer available");
        if (p.s("comment_text").isEmpty()) return fail("Please enter your comment");
        int parent = p.i("feed_comment_id");
        JsonObject parentRow = parent == 0 ? null : find("comments", "feed_comment_id", parent);
        if (parent != 0 && parentRow == null) return fail("This comment is no longer available");
        if (parentRow != null && i(parentRow, "parent_id") != 0) parent = i(parentRow, "parent_id");
        int pic = parentRow != null ? i(parentRow, "feed_pics_id") : p.i("feed_pics_id");
        JsonObject c = add("comments", "feed_comment_id", srv.id(), "feed_id", i(f, "feed_id"), "feed_pics_id", pic, "parent_id", parent,
                "user_id", me, "comment_text", p.s("comment_text"), "tagged_users", p.s("tagged_users"), "created_date", BellaServer.now());
        notify(i(f, "user_id"), me, "comment", i(f, "feed_id"), p.s("comment_text"));
        mentions(p.s("tagged_users"), me, i(f, "feed_id"), p.s("comment_text"));
        return ok("Comment added successfully", commentOut(c, me));
    }

    private JsonObject editComment(P p) {
        JsonObject c = find("comments", "feed_comment_id", p.i("feed_comment_id"));
        if (c == null || i(c, "user_id") != p.i("user_id")) return fail("You can only edit your own comments");
        if (p.s("comment_text").isEmpty()) return fail("Please enter your comment");
        c.addProperty("comment_text", p.s("comment_text"));
        c.addProperty("tagged_users", p.s("tagged_users"));
        mentions(p.s("tagged_users"), p.i("user_id"), i(c, "feed_id"), p.s("comment_text"));
        return ok("Comment updated successfully", commentOut(c, p.i("user_id")));
    }

    private JsonObject deleteComment(P p) {
        JsonObject c = find("comments", "feed_comment_id", p.i("feed_comment_id"));
        JsonObject f = c == null ? null : find("feeds", "feed_id", i(c, "feed_id"));
        if (c == null || (i(c, "user_id") != p.i("user_id") && (f == null || i(f, "user_id") != p.i("user_id")))) {
            return fail("You can only delete your own comments");
        }
        int id = i(c, "feed_comment_id");
        Set<Integer> gone = new HashSet<>();
        gone.add(id);
        where("comments", r -> i(r, "parent_id") == id).forEach(r -> gone.add(i(r, "feed_comment_id")));
        remove("comments", r -> gone.contains(i(r, "feed_comment_id")));
        remove("likes", x -> gone.contains(i(x, "feed_comment_id")));
        return ok("Comment deleted successfully");
    }

    private JsonObject dynamicLink(P p) {
        JsonObject f = find("feeds", "feed_id", p.i("feed_id"));
        if (f == null || !visible(f, p.i("user_id"))) return fail("This post is no longer available");
        String code = Long.toString(srv.id() * 7919L + 100000, 36);
        add("links", "code", code, "feed_id", i(f, "feed_id"), "user_id", p.i("user_id"));
        return ok("", obj("shortlink", srv.base + "l/" + code));
    }

    String sharePage(String code) {
        for (JsonObject link : t("links")) {
            if (!s(link, "code").equals(code)) continue;
            JsonObject f = find("feeds", "feed_id", i(link, "feed_id"));
            if (f == null) return null;
            JsonObject out = feedOut(f, 0);
            JsonArray pics = out.getAsJsonArray("pics");
            String img = pics.size() == 0 ? "" : "<img src=\"" + s(pics.get(0).getAsJsonObject(), "feed_photo") + "\">";
            return "<html><body><h3>" + s(out, "first_name") + "</h3><p>" + s(f, "description") + "</p>" + img + "</body></html>";
        }
        return null;
    }

    // ---- adoption and sitting posts ----

    private JsonObject orgFeedOut(JsonObject f, int viewer) {
        int id = i(f, "org_feed_id");
        JsonObject u = user(i(f, "user_id"));
        JsonObject o = obj("org_feed_id", id, "user_id", i(f, "user_id"), "first_name", s(u, "first_name"),
                "profile_photo", srv.url(s(u, "profile_photo")), "user_type", i(u, "user_type"),
                "petoftheday_user", potdUser() == i(f, "user_id") ? 1 : 0, "created_date", l(f, "created_date"),
                "pet_name", s(f, "name"), "is_reported", reported(viewer, "org_feed", id) ? 1 : 0);
        for (String k : ORG_FEED_TEXT) if (!k.equals("name")) o.addProperty(k, s(f, k));
        for (String k : ORG_FEED_INT) o.addProperty(k, i(f, k));
        JsonObject type = find("pet_types", "id", i(f, "pet_type_id"));
        JsonObject sub = find("pet_subtypes", "pet_subtype_id", i(f, "pet_subtype_id"));
        JsonObject care = find("type_of_care", "type_of_care_id", i(f, "type_of_care_id"));
        o.addProperty("pet_type_name", type == null ? "" : s(type, "name"));
        o.addProperty("pet_subtype_name", sub == null ? "" : s(sub, "subtype_name"));
        o.addProperty("type_of_care_name", care == null ? s(f, "type_of_care_other") : s(care, "care_title"));
        JsonObject place = obj("latitude", s(f, "latitude"), "longitude", s(f, "longitude"));
        locate(place);
        for (String k : new String[]{"city", "state", "country"}) o.addProperty(k, s(place, k));
        List<JsonObject> pics = where("org_feed_pics", x -> i(x, "org_feed_id") == id);
        put(o, "pics", pics.stream().map(x -> obj("org_feed_pics_id", i(x, "org_feed_pics_id"), "is_photo", i(x, "is_photo"),
                "feed_photo", srv.url(s(x, "feed_photo")), "feed_video", srv.url(s(x, "feed_video")),
                "thumb_photo", srv.url(s(x, "thumb_photo")))).collect(Collectors.toList()));
        return o;
    }

    private JsonObject orgFeedList(List<JsonObject> rows, int page, int viewer) {
        rows.sort(newest("org_feed_id"));
        JsonObject out = ok("", page(rows, page).stream().map(f -> orgFeedOut(f, viewer)).collect(Collectors.toList()));
        out.addProperty("total_count", rows.size());
        return out;
    }

    private JsonObject orgFeeds(P p) {
        int viewer = p.i("user_id");
        int type = p.i("feed_type") == 0 ? 1 : p.i("feed_type");
        return orgFeedList(where("org_feeds", f -> i(f, "feed_type") == type && user(i(f, "user_id")) != null
                && !hidden(viewer, i(f, "user_id")) && contains(s(f, "name") + " " + s(f, "breed") + " " + s(f, "description")
                + " " + s(f, "location") + " " + s(find("pet_types", "id", i(f, "pet_type_id")), "name"), p.s("keyword"))), p.i("page"), viewer);
    }

    private JsonObject orgProfileFeeds(P p) {
        int viewer = p.i("user_id");
        return orgFeedList(where("org_feeds", f -> i(f, "user_id") == p.i("owner_id") && !hidden(viewer, i(f, "user_id"))), p.i("page"), viewer);
    }

    /** feed/org-post-feed: a new adoption/sitting post, or an edit when org_feed_id is given. */
    private JsonObject postOrgFeed(P p) {
        int me = p.i("user_id");
        if (user(me) == null) return fail("User not found");
        boolean edit = p.i("org_feed_id") > 0;
        JsonObject f = find("org_feeds", "org_feed_id", p.i("org_feed_id"));
        if (edit && (f == null || i(f, "user_id") != me)) return fail("You can only edit your own posts");
        if (!edit) f = add("org_feeds", "org_feed_id", srv.id(), "user_id", me, "created_date", BellaServer.now());
        int id = i(f, "org_feed_id");
        for (String k : ORG_FEED_TEXT) f.addProperty(k, p.s(k));
        for (String k : ORG_FEED_INT) f.addProperty(k, p.i(k));
        if (i(f, "feed_type") == 0) f.addProperty("feed_type", 1);
        Set<Integer> gone = ids(p.s("deleted_feed_pics"));
        remove("org_feed_pics", x -> i(x, "org_feed_id") == id && gone.contains(i(x, "org_feed_pics_id")));
        for (JsonElement e : parseArray(p.s("feed_pics"))) {
            if (!e.isJsonObject()) continue;
            JsonObject in = e.getAsJsonObject();
            String photo = srv.media(s(in, "feed_photo"));
            String video = srv.media(s(in, "feed_video"));
            if (photo.isEmpty() && video.isEmpty()) continue;
            add("org_feed_pics", "org_feed_pics_id", srv.id(), "org_feed_id", id, "is_photo", video.isEmpty() ? 1 : 0,
                    "feed_photo", photo, "feed_video", video, "thumb_photo", srv.media(s(in, "thumb_photo")));
        }
        JsonObject out = ok(edit ? "Post updated successfully" : "Post added successfully", List.of(orgFeedOut(f, me)));
        out.addProperty("total_count", 1);
        return out;
    }

    private JsonObject deleteOrgFeed(P p) {
        JsonObject f = find("org_feeds", "org_feed_id", p.i("org_feed_id"));
        if (f == null || i(f, "user_id") != p.i("user_id")) return fail("You can only delete your own posts");
        int id = i(f, "org_feed_id");
        remove("org_feeds", x -> i(x, "org_feed_id") == id);
        remove("org_feed_pics", x -> i(x, "org_feed_id") == id);
        return ok("Post deleted successfully");
    }

    // ---- leaderboard and pet of the day: 10 points a post with a pet, 1 a like, 2 a comment ----

    private List<JsonObject> board(String date) {
        Map<Integer, int[]> points = new LinkedHashMap<>();
        for (JsonObject f : t("feeds")) {
            JsonObject pet = find("pets", "pet_id", i(f, "pet_id"));
            if (i(f, "type") != 1 || pet == null || user(i(pet, "user_id")) == null || !day(l(f, "created_date")).equals(date)) continue;
            int[] pts = points.computeIfAbsent(i(pet, "pet_id"), k -> new int[3]);
            pts[0] += 10;
            pts[1] += likeCount(i(f, "feed_id"), 0, 0);
            pts[2] += 2 * topComments(i(f, "feed_id"), 0).size();
        }
        List<JsonObject> out = new ArrayList<>();
        points.forEach((petId, pts) -> {
            JsonObject pet = find("pets", "pet_id", petId);
            JsonObject owner = user(i(pet, "user_id"));
            out.add(obj("leaderboard_id", boardId(date, petId), "first_name", s(owner, "first_name"), "user_id", i(owner, "user_id"),
                    "pet_id", petId, "totalpoint", pts[0] + pts[1] + pts[2], "post_points", pts[0], "like_points", pts[1],
                    "comment_points", pts[2], "pet", petOut(pet), "pet_name", s(pet, "name"), "pet_photo", srv.url(s(pet, "pet_photo"))));
        });
        out.sort(Comparator.comparingInt((JsonObject e) -> -i(e, "totalpoint")).thenComparingInt(e -> i(e, "pet_id")));
        for (int k = 0; k < out.size(); k++) out.get(k).addProperty("position", k + 1);
        return out;
    }

    private int boardId(String date, int petId) {
        for (JsonObject b : t("leaderboard")) if (s(b, "date").equals(date) && i(b, "pet_id") == petId) return i(b, "leaderboard_id");
        return i(add("leaderboard", "leaderboard_id", srv.id(), "date", date, "pet_id", petId), "leaderboard_id");
    }

    /** The pet of the given day: the top of the day before's leaderboard. */
    private JsonObject potdOf(String date) {
        List<JsonObject> b = board(LocalDate.parse(date).minusDays(1).toString());
        return b.isEmpty() ? null : b.get(0);
    }

    private JsonObject potd() {
        if (!potdKnown) {
            potdKnown = true;
            potd = null;
            potd = potdOf(today());
        }
        return potd;
    }

    private int potdUser() {
        return potd() == null ? -1 : i(potd(), "user_id");
    }

    private int potdPet() {
        return potd() == null ? -1 : i(potd(), "pet_id");
    }

    private JsonObject leaderboard(P p) {
        String date = p.s("date").isEmpty() ? today() : p.s("date");
        try {
            LocalDate.parse(date);
        } catch (RuntimeException e) {
            return fail("Invalid date");
        }
        List<JsonObject> all = board(date);
        JsonObject top = potd();
        JsonObject out = ok("", obj("leaderboard", all, "myposition", all.stream().filter(e -> i(e, "user_id") == p.i("user_id")).collect(Collectors.toList()),
                "petoftheday", top == null ? "" : s(top, "pet_photo")));
        out.addProperty("animation_file", srv.url(srv.animationFile));
        return out;
    }

    private JsonObject leaderboardDetails(P p) {
        JsonObject b = find("leaderboard", "leaderboard_id", p.i("leaderboard_id"));
        if (b == null) return fail("Leaderboard entry not found");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : where("feeds", f -> i(f, "type") == 1 && i(f, "pet_id") == i(b, "pet_id") && day(l(f, "created_date")).equals(s(b, "date")))) {
            int likes = likeCount(i(f, "feed_id"), 0, 0);
            int comments = 2 * topComments(i(f, "feed_id"), 0).size();
            out.add(obj("leaderboard_id", i(b, "leaderboard_id"), "pet_id", i(b, "pet_id"), "user_id", i(f, "user_id"), "is_feed_deleted", 0,
                    "like_points", likes, "comment_points", comments, "post_points", 10, "total_points", 10 + likes + comments,
                    "feed_id", i(f, "feed_id"), "pics", feedOut(f, p.i("user_id")).get("pics")));
        }
        return ok("", out);
    }

    private JsonObject petOfTheDay() {
        JsonObject top = potd();
        if (top == null) return fail("There is no pet of the day yet");
        JsonObject owner = user(i(top, "user_id"));
        LocalDateTime now = LocalDateTime.ofEpochSecond(BellaServer.now(), 0, ZoneOffset.UTC);
        return ok("", obj("image", s(top, "pet_photo"), "first_name", s(owner, "first_name"), "pet", top.get("pet"),
                "pet_name", s(top, "pet_name"), "date", now.getDayOfMonth(), "day", now.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM", Locale.ENGLISH)),
                "profile_photo", srv.url(s(owner, "profile_photo")), "post_points", i(top, "post_points"),
                "comment_points", i(top, "comment_points"), "like_points", i(top, "like_points"), "user_id", i(owner, "user_id"),
                "leaderboard_id", i(top, "leaderboard_id"), "animation_file", srv.url(srv.animationFile)));
    }

    // ---- stories ----

    private JsonObject storyUser(JsonObject u, int viewer) {
        return obj("user_id", i(u, "user_id"), "first_name", s(u, "first_name"), "profile_photo", srv.url(s(u, "profile_photo")),
                "user_type", i(u, "user_type"), "petoftheday_user", potdUser() == i(u, "user_id") ? 1 : 0,
                "following", follows(viewer, i(u, "user_id")) ? 1 : 0);
    }

    private boolean storyVisible(JsonObject st, int viewer) {
        int owner = i(st, "user_id");
        return owner == 0 || (user(owner) != null && !hidden(viewer, owner));
    }

    private List<JsonObject> categories(Set<Integer> ids) {
        return where("story_categories", c -> ids == null || ids.contains(i(c, "category_id"))).stream()
                .map(c -> obj("category_id", i(c, "category_id"), "category_title", s(c, "category_title"),
                        "category_image", srv.url(s(c, "category_image")))).collect(Collectors.toList());
    }

    private JsonObject storyOut(JsonObject st, int viewer) {
        int id = i(st, "story_id");
        List<JsonObject> media = new ArrayList<>();
        for (JsonObject m : where("story_media", m -> i(m, "story_id") == id)) {
            media.add(obj("story_images_id", i(m, "story_images_id"), "story_image", srv.url(s(m, "story_image")), "story_video", ""));
        }
        if (!s(st, "story_video").isEmpty()) media.add(obj("story_images_id", 0, "story_image", "", "story_video", srv.url(s(st, "story_video"))));
        if (!s(st, "video_url").isEmpty()) media.add(obj("story_images_id", 0, "story_image", "", "story_video", s(st, "video_url")));
        boolean liked = !where("story_likes", x -> i(x, "story_id") == id && i(x, "story_comment_id") == 0 && i(x, "user_id") == viewer).isEmpty();
        return obj("story_id", id, "user_id", i(st, "user_id"), "title", s(st, "title"),
                "event_name", s(st, "event_name").isEmpty() ? "Story_detail" : s(st, "event_name"), "description", s(st, "description"),
                "mainstory_image", srv.url(s(st, "mainstory_image")), "video_url", s(st, "video_url"),
                "story_url", srv.base + "share/story?id=" + id, "date", l(st, "created_date"),
                "like_count", where("story_likes", x -> i(x, "story_id") == id && i(x, "story_comment_id") == 0).size(),
                "comment_count", where("story_comments", x -> i(x, "story_id") == id).size(),
                "is_reported", reported(viewer, "story", id) ? 1 : 0, "is_approved", i(st, "is_approved"),
                "is_liked", liked ? 1 : 0, "rejected_reason", s(st, "rejected_reason"), "images", media,
                "categories", categories(ids(s(st, "categories"))));
    }

    private List<JsonObject> stories(int viewer, Predicate<JsonObject> test) {
        List<JsonObject> rows = where("stories", st -> i(st, "is_approved") == 1 && storyVisible(st, viewer) && test.test(st));
        rows.sort(newest("story_id"));
        return rows;
    }

    private List<JsonObject> storiesOut(List<JsonObject> rows, int viewer) {
        return rows.stream().map(st -> storyOut(st, viewer)).collect(Collectors.toList());
    }

    private static boolean inCategory(JsonObject st, Set<Integer> wanted) {
        if (wanted.isEmpty()) return true;
        for (int c : ids(s(st, "categories"))) if (wanted.contains(c)) return true;
        return false;
    }

    /** Classic (curated) stories, trending (most liked user stories) and the other user stories. */
    private JsonObject storiesMain(P p) {
        int viewer = p.i("user_id");
        Set<Integer> wanted = ids(p.s("category_id"));
        List<JsonObject> user = stories(viewer, st -> i(st, "classic") == 0 && inCategory(st, wanted));
        List<JsonObject> trending = user.stream().filter(st -> i(storyOut(st, viewer), "like_count") > 0)
                .sorted(Comparator.comparingInt(st -> -i(storyOut(st, viewer), "like_count"))).limit(5).collect(Collectors.toList());
        List<JsonObject> other = user.stream().filter(st -> !trending.contains(st)).collect(Collectors.toList());
        return ok("", obj("classic_stories", storiesOut(stories(viewer, st -> i(st, "classic") == 1 && inCategory(st, wanted)), viewer),
                "trending_stories", storiesOut(trending, viewer), "other_stories", storiesOut(other, viewer), "categories", categories(null)));
    }

    private JsonObject storySection(P p) {
        List<JsonObject> all = stories(p.i("user_id"), st -> true);
        JsonObject out = ok("", obj("stories", storiesOut(all.subList(0, Math.min(10, all.size())), p.i("user_id")), "categories", categories(null)));
        out.addProperty("total_count", all.size());
        return out;
    }

    private JsonObject storiesByCategory(P p) {
        List<JsonObject> rows = stories(p.i("user_id"), st -> p.i("category_id") == 0 || inCategory(st, Set.of(p.i("category_id"))));
        JsonObject out = ok("", storiesOut(rows, p.i("user_id")));
        out.addProperty("count", rows.size());
        return out;
    }

    private JsonObject storyDetail(P p) {
        JsonObject st = find("stories", "story_id", p.i("story_id"));
        if (st == null || !storyVisible(st, p.i("user_id"))) return fail("This story is no longer available");
        JsonObject out = ok("", storyOut(st, p.i("user_id")));
        out.addProperty("count", 1);
        return out;
    }

    private JsonObject myStories(P p) {
        int owner = p.i("user_id");
        List<JsonObject> mine = where("stories", st -> i(st, "user_id") == owner);
        mine.sort(newest("story_id"));
        Set<Integer> used = new LinkedHashSet<>();
        mine.forEach(st -> used.addAll(ids(s(st, "categories"))));
        int category = p.i("category_id");
        List<JsonObject> shown = mine.stream().filter(st -> category == 0 || inCategory(st, Set.of(category))).collect(Collectors.toList());
        return ok("", obj("maincategories", categories(used), "mystories", storiesOut(shown, owner)));
    }

    private JsonObject postStory(P p) {
        int me = p.i("user_id");
        if (user(me) == null) return fail("User not found");
        if (p.s("title").isEmpty()) return fail("Please enter the story title");
        boolean edit = p.i("story_id") > 0;
        JsonObject st = find("stories", "story_id", p.i("story_id"));
        if (edit && (st == null || i(st, "user_id") != me)) return fail("You can only edit your own stories");
        if (!edit) st = add("stories", "story_id", srv.id(), "user_id", me, "classic", 0, "is_approved", 1, "rejected_reason", "",
                "created_date", BellaServer.now(), "event_name", "User_story");
        int id = i(st, "story_id");
        st.addProperty("title", p.s("title"));
        st.addProperty("description", p.s("description"));
        st.addProperty("type", p.s("type"));
        st.addProperty("categories", String.join(",", csv(p.s("category_id"))));
        if (!srv.media(p.s("cover_image")).isEmpty()) st.addProperty("mainstory_image", srv.media(p.s("cover_image")));
        if (!edit || !p.s("story_video").isEmpty()) st.addProperty("story_video", srv.media(p.s("story_video")));
        st.addProperty("video_url", p.s("video_url"));
        Set<Integer> gone = ids(p.s("deleted_story_pics"));
        remove("story_media", m -> i(m, "story_id") == id && gone.contains(i(m, "story_images_id")));
        for (JsonElement e : parseArray(p.s("story_media"))) {
            String name = srv.media(e.isJsonObject() ? s(e.getAsJsonObject(), "story_image") : e.getAsString());
            if (!name.isEmpty()) add("story_media", "story_images_id", srv.id(), "story_id", id, "story_image", name);
        }
        return ok(edit ? "Story updated successfully" : "Story published successfully", storyOut(st, me));
    }

    private JsonObject storyLike(P p) {
        int me = p.i("user_id");
        JsonObject u = user(me);
        JsonObject st = find("stories", "story_id", p.i("story_id"));
        if (u == null || st == null) return fail("This story is no longer available");
        int comment = p.i("story_comment_id");
        if (comment != 0 && find("story_comments", "story_comment_id", comment) == null) return fail("This comment is no longer available");
        int id = i(st, "story_id");
        remove("story_likes", x -> i(x, "story_id") == id && i(x, "story_comment_id") == comment && i(x, "user_id") == me);
        if (p.i("is_liked") == 1) add("story_likes", "story_like_id", srv.id(), "story_id", id, "story_comment_id", comment, "user_id", me);
        return ok(p.i("is_liked") == 1 ? "Liked successfully" : "Disliked successfully", storyUser(u, me));
    }

    private JsonObject storyCommentOut(JsonObject c, int viewer) {
        int id = i(c, "story_comment_id");
        JsonObject o = storyUser(user(i(c, "user_id")), viewer);
        o.addProperty("story_comment_id", id);
        o.addProperty("comment_text", s(c, "comment_text"));
        o.addProperty("tagged_users", s(c, "tagged_users"));
        o.addProperty("created_date", l(c, "created_date"));
        o.addProperty("comment_like_count", where("story_likes", x -> i(x, "story_comment_id") == id).size());
        o.addProperty("is_liked", where("story_likes", x -> i(x, "story_comment_id") == id && i(x, "user_id") == viewer).isEmpty() ? 0 : 1);
        return o;
    }

    private JsonObject storyLikesAndComments(P p) {
        int viewer = p.i("user_id");
        JsonObject st = find("stories", "story_id", p.i("story_id"));
        if (st == null) return fail("This story is no longer available");
        int id = i(st, "story_id");
        List<JsonObject> likes = new ArrayList<>();
        for (JsonObject x : where("story_likes", x -> i(x, "story_id") == id && i(x, "story_comment_id") == 0)) {
            JsonObject u = user(i(x, "user_id"));
            if (u == null) continue;
            JsonObject row = storyUser(u, viewer);
            row.addProperty("story_like_id", i(x, "story_like_id"));
            likes.add(row);
        }
        List<JsonObject> comments = where("story_comments", c -> i(c, "story_id") == id && user(i(c, "user_id")) != null);
        comments.sort(Comparator.comparingInt(c -> i(c, "story_comment_id")));
        JsonObject out = ok("");
        put(out, "like", likes);
        put(out, "comment", comments.stream().map(c -> storyCommentOut(c, viewer)).collect(Collectors.toList()));
        put(out, "users_array", friendIds(viewer).stream().map(this::user).filter(u -> u != null).map(u -> storyUser(u, viewer)).collect(Collectors.toList()));
        out.addProperty("like_count", likes.size());
        out.addProperty("comment_count", comments.size());
        out.addProperty("is_liked", likes.stream().anyMatch(x -> i(x, "user_id") == viewer) ? 1 : 0);
        return out;
    }

    private JsonObject storyComment(P p) {
        int me = p.i("user_id");
        JsonObject st = find("stories", "story_id", p.i("story_id"));
        if (user(me) == null || st == null) return fail("This story is no longer available");
        if (p.s("comment_text").isEmpty()) return fail("Please enter your comment");
        JsonObject c = add("story_comments", "story_comment_id", srv.id(), "story_id", i(st, "story_id"), "user_id", me,
                "comment_text", p.s("comment_text"), "tagged_users", "", "created_date", BellaServer.now());
        return ok("Comment added successfully", storyCommentOut(c, me));
    }

    private JsonObject deleteStory(P p) {
        JsonObject st = find("stories", "story_id", p.i("story_id"));
        if (st == null || i(st, "user_id") != p.i("user_id")) return fail("You can only delete your own stories");
        int id = i(st, "story_id");
        remove("stories", x -> i(x, "story_id") == id);
        remove("story_media", x -> i(x, "story_id") == id);
        remove("story_likes", x -> i(x, "story_id") == id);
        remove("story_comments", x -> i(x, "story_id") == id);
        return ok("Story deleted successfully");
    }

    // ---- chat: 1:1 conversations (type 1) and groups (type 2, conversation_id = group_id) ----

    private JsonObject member(int group, int userId) {
        for (JsonObject m : t("group_members")) if (i(m, "group_id") == group && i(m, "user_id") == userId) return m;
        return null;
    }

    private boolean isMember(int group, int userId) {
        JsonObject m = member(group, userId);
        return m != null && s(m, "state").equals("member");
    }

    private List<JsonObject> members(int group, String state, int viewer, int owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : where("group_members", m -> i(m, "group_id") == group && s(m, "state").equals(state))) {
            JsonObject u = user(i(m, "user_id"));
            if (u == null) continue;
            JsonObject o = otherUser(u, viewer);
            o.addProperty("is_owner", i(u, "user_id") == owner ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private boolean participant(JsonObject conv, int userId) {
        return i(conv, "type") == 2 ? isMember(i(conv, "conversation_id"), userId) : i(conv, "user1") == userId || i(conv, "user2") == userId;
    }

    private JsonObject pair(int a, int b) {
        for (JsonObject c : t("conversations")) {
            if (i(c, "type") == 1 && ((i(c, "user1") == a && i(c, "user2") == b) || (i(c, "user1") == b && i(c, "user2") == a))) return c;
        }
        return null;
    }

    private JsonObject chatOut(JsonObject c) {
        JsonObject u = user(i(c, "owner_id"));
        return obj("chat_id", i(c, "chat_id"), "conversation_id", i(c, "conversation_id"), "owner_id", i(c, "owner_id"),
                "owner_name", u == null ? "" : s(u, "first_name"), "message", s(c, "message"), "message_type", i(c, "message_type"),
                "file", srv.url(s(c, "file")), "thumbnail", srv.url(s(c, "thumbnail")), "created_date", l(c, "created_date"));
    }

    private List<JsonObject> messages(int conversation) {
        List<JsonObject> out = where("chats", c -> i(c, "conversation_id") == conversation);
        out.sort(Comparator.comparingInt(c -> i(c, "chat_id")));
        return out;
    }

    private int lastRead(int conversation, int userId) {
        for (JsonObject r : t("reads")) if (i(r, "conversation_id") == conversation && i(r, "user_id") == userId) return i(r, "last_chat_id");
        return 0;
    }

    private void markRead(int conversation, int userId, int chatId) {
        if (chatId <= lastRead(conversation, userId)) return;
        remove("reads", r -> i(r, "conversation_id") == conversation && i(r, "user_id") == userId);
        add("reads", "conversation_id", conversation, "user_id", userId, "last_chat_id", chatId);
    }

    private JsonObject groupInfo(JsonObject conv, int viewer) {
        if (i(conv, "type") != 2) {
            return obj("group_id", 0, "group_name", "", "group_thumbnail", "", "group_owner_id", 0, "group_owner_name", "",
                    "group_members_count", 0, "group_created_date", 0, "is_group_member", 0, "sent_group_invitation", 0, "req_user_count", 0);
        }
        int id = i(conv, "conversation_id");
        JsonObject owner = user(i(conv, "owner_id"));
        JsonObject mine = member(id, viewer);
        return obj("group_id", id, "group_name", s(conv, "group_name"), "group_thumbnail", srv.url(s(conv, "group_thumbnail")),
                "group_owner_id", i(conv, "owner_id"), "group_owner_name", owner == null ? "" : s(owner, "first_name"),
                "group_members_count", members(id, "member", viewer, 0).size(), "group_created_date", l(conv, "created_date"),
                "is_group_member", isMember(id, viewer) ? 1 : 0, "sent_group_invitation", mine != null && s(mine, "state").equals("request") ? 1 : 0,
                "req_user_count", members(id, "request", viewer, 0).size());
    }

    private JsonObject conversationOut(JsonObject conv, int viewer) {
        int id = i(conv, "conversation_id");
        boolean group = i(conv, "type") == 2;
        List<JsonObject> msgs = messages(id);
        JsonObject last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
        int read = lastRead(id, viewer);
        JsonObject o = obj("conversation_id", id, "type", i(conv, "type"),
                "message", last == null ? "" : s(last, "message"), "message_type", last == null ? 0 : i(last, "message_type"),
                "created_date", last == null ? l(conv, "created_date") : l(last, "created_date"),
                "unread_message_count", msgs.stream().filter(c -> i(c, "chat_id") > read && i(c, "owner_id") != viewer).count(),
                "group_info", groupInfo(conv, viewer));
        if (group) {
            int owner = i(conv, "owner_id");
            put(o, "receiver_id", id);
            put(o, "receiver_name", s(conv, "group_name"));
            put(o, "receiver_profile_pic", srv.url(s(conv, "group_thumbnail")));
            put(o, "receiver_type", 0);
            put(o, "user_info", members(id, "member", viewer, owner));
            put(o, "req_user_info", members(id, "request", viewer, owner));
            put(o, "group_removed_members", members(id, "removed", viewer, owner));
        } else {
            JsonObject other = user(i(conv, "user1") == viewer ? i(conv, "user2") : i(conv, "user1"));
            put(o, "receiver_id", i(other, "user_id"));
            put(o, "receiver_name", s(other, "first_name"));
            put(o, "receiver_profile_pic", srv.url(s(other, "profile_photo")));
            put(o, "receiver_type", i(other, "user_type"));
            put(o, "user_info", List.of(otherUser(other, viewer)));
            put(o, "req_user_info", new ArrayList<>());
            put(o, "group_removed_members", new ArrayList<>());
        }
        return o;
    }

    private JsonObject conversations(P p) {
        int me = p.i("user_id");
        int type = p.i("type") == 2 ? 2 : 1;
        List<JsonObject> rows = where("conversations", c -> i(c, "type") == type && participant(c, me)
                && (type == 2 || (user(i(c, "user1")) != null && user(i(c, "user2")) != null && !messages(i(c, "conversation_id")).isEmpty())));
        List<JsonObject> out = rows.stream().map(c -> conversationOut(c, me))
                .sorted(Comparator.comparingLong((JsonObject c) -> l(c, "created_date")).reversed()).collect(Collectors.toList());
        return ok("", out);
    }

    private JsonObject conversationFor(P p, int me, int receiver) {
        if (p.i("type") == 2) return find("conversations", "conversation_id", p.i("conversation_id") > 0 ? p.i("conversation_id") : receiver);
        JsonObject conv = find("conversations", "conversation_id", p.i("conversation_id"));
        return conv != null && i(conv, "type") == 1 ? conv : pair(me, receiver);
    }

    /** last_msg_id 0: the newest page; message_order 1: older than last_msg_id; else newer than it. */
    private JsonObject chatList(P p) {
        int me = p.i("owner_id");
        JsonObject conv = conversationFor(p, me, p.i("receiver_id"));
        List<JsonObject> data = new ArrayList<>();
        int total = 0;
        if (conv != null) {
            if (!participant(conv, me)) return fail("You are not a member of this conversation");
            List<JsonObject> all = messages(i(conv, "conversation_id"));
            total = all.size();
            int lastId = p.i("last_msg_id");
            if (lastId == 0) {
                int end = Math.max(0, all.size() - (Math.max(p.i("page"), 1) - 1) * CHAT_PAGE);
                data = all.subList(Math.max(0, end - CHAT_PAGE), end);
            } else if (p.i("message_order") == 1) {
                List<JsonObject> older = all.stream().filter(c -> i(c, "chat_id") < lastId).collect(Collectors.toList());
                data = older.subList(Math.max(0, older.size() - CHAT_PAGE), older.size());
            } else {
                data = all.stream().filter(c -> i(c, "chat_id") > lastId).collect(Collectors.toList());
            }
            if (!all.isEmpty()) markRead(i(conv, "conversation_id"), me, i(all.get(all.size() - 1), "chat_id"));
        }
        JsonObject out = ok("", data.stream().map(this::chatOut).collect(Collectors.toList()));
        out.addProperty("total_records", total);
        return out;
    }

    private JsonObject addMessage(P p) {
        int me = p.i("owner_id");
        JsonObject sender = user(me);
        if (sender == null) return fail("User not found");
        int type = p.i("type") == 2 ? 2 : 1;
        JsonObject conv = conversationFor(p, me, p.i("receiver_id"));
        if (type == 1) {
            int other = p.i("receiver_id");
            if (conv != null) other = i(conv, "user1") == me ? i(conv, "user2") : i(conv, "user1");
            if (user(other) == null || other == me) return fail("User not found");
            if (hidden(me, other)) return fail("You can't send messages to this user");
            if (conv == null) conv = add("conversations", "conversation_id", srv.id(), "type", 1, "user1", me, "user2", other, "created_date", BellaServer.now());
        } else if (conv == null || !isMember(i(conv, "conversation_id"), me)) {
            return fail("You are not a member of this group");
        }
        if (p.s("message").isEmpty() && p.s("file").isEmpty()) return fail("Please enter a message");
        int convId = i(conv, "conversation_id");
        JsonObject c = add("chats", "chat_id", srv.id(), "conversation_id", convId, "owner_id", me, "message", p.s("message"),
                "message_type", p.i("message_type"), "file", srv.media(p.s("file")), "thumbnail", srv.media(p.s("thumbnail")),
                "created_date", BellaServer.now());
        markRead(convId, me, i(c, "chat_id"));
        String shown = p.i("message_type") == 0 ? p.s("message") : new String[]{"", "Photo", "Video", "Voice message"}[Math.min(3, p.i("message_type"))];
        for (JsonObject to : t("users")) {
            if (i(to, "user_id") == me || !participant(conv, i(to, "user_id"))) continue;
            push(to, "chat_notification", obj("message", s(sender, "first_name") + ": " + shown,
                    "notification_type", type == 2 ? "groupmessage" : "chat", "chat_type", String.valueOf(type),
                    "sender_id", String.valueOf(me), "group_id", String.valueOf(type == 2 ? convId : 0),
                    "name", type == 2 ? s(conv, "group_name") : s(sender, "first_name"), "messageType", String.valueOf(p.i("message_type")),
                    "chat_message", p.s("message"), "created_date", String.valueOf(l(c, "created_date")), "conversation_id", String.valueOf(convId)));
        }
        return ok("Message sent", chatOut(c));
    }

    private JsonObject deleteChats(P p) {
        Set<Integer> gone = ids(p.s("chat_id"));
        if (gone.isEmpty()) return fail("No message selected");
        remove("chats", c -> gone.contains(i(c, "chat_id")) && i(c, "owner_id") == p.i("owner_id"));
        return ok("Messages deleted successfully");
    }

    private JsonObject group(int id) {
        JsonObject conv = find("conversations", "conversation_id", id);
        return conv != null && i(conv, "type") == 2 ? conv : null;
    }

    private void setMember(int group, int userId, String state, int addedBy) {
        if (user(userId) == null) return;
        remove("group_members", m -> i(m, "group_id") == group && i(m, "user_id") == userId);
        add("group_members", "group_id", group, "user_id", userId, "state", state, "added_by", addedBy);
    }

    private JsonObject groupDetail(P p) {
        JsonObject g = group(p.i("group_id"));
        return g == null ? fail("This group no longer exists") : ok("", conversationOut(g, p.i("user_id")));
    }

    private JsonObject createGroup(P p) {
        int me = p.i("user_id");
        if (user(me) == null) return fail("User not found");
        if (p.s("group_name").isEmpty()) return fail("Please enter the group title");
        Set<Integer> wanted = ids(p.s("member_id"));
        wanted.remove(me);
        if (wanted.isEmpty()) return fail("Please select at least one friend");
        JsonObject g = add("conversations", "conversation_id", srv.id(), "type", 2, "group_name", p.s("group_name"),
                "group_thumbnail", srv.media(p.s("thumbnail")), "owner_id", me, "created_date", BellaServer.now());
        int id = i(g, "conversation_id");
        setMember(id, me, "member", me);
        for (int m : wanted) if (!hidden(me, m)) setMember(id, m, "member", me);
        return ok("Group created successfully", conversationOut(g, me));
    }

    private JsonObject updateGroup(P p) {
        int me = p.i("owner_id");
        JsonObject g = group(p.i("group_id"));
        if (g == null || i(g, "owner_id") != me) return fail("Only the group owner can edit the group");
        int id = i(g, "conversation_id");
        if (!p.s("group_name").isEmpty()) g.addProperty("group_name", p.s("group_name"));
        if (!srv.media(p.s("thumbnail")).isEmpty()) g.addProperty("group_thumbnail", srv.media(p.s("thumbnail")));
        if (p.has("member_id")) {
            Set<Integer> wanted = ids(p.s("member_id"));
            wanted.add(me);
            for (JsonObject m : where("group_members", m -> i(m, "group_id") == id && s(m, "state").equals("member"))) {
                if (!wanted.contains(i(m, "user_id"))) m.addProperty("state", "removed");
            }
            for (int m : wanted) if (!isMember(id, m) && !hidden(me, m)) setMember(id, m, "member", me);
        }
        return ok("Group updated successfully");
    }

    private JsonObject groupJoinRequest(P p) {
        int by = p.i("added_by");
        JsonObject g = group(p.i("group_id"));
        if (g == null || !isMember(i(g, "conversation_id"), by)) return fail("You are not a member of this group");
        int id = i(g, "conversation_id");
        boolean owner = i(g, "owner_id") == by;
        for (int m : ids(p.s("member_id"))) if (!isMember(id, m)) setMember(id, m, owner ? "member" : "request", by);
        return ok(owner ? "Members added successfully" : "Request sent to the group owner");
    }

    private JsonObject groupJoinAnswer(P p) {
        JsonObject g = group(p.i("group_id"));
        if (g == null || i(g, "owner_id") != p.i("owner_id")) return fail("Only the group owner can answer requests");
        int id = i(g, "conversation_id");
        JsonObject m = member(id, p.i("user_id"));
        if (m == null || !s(m, "state").equals("request")) return fail("No pending request for this user");
        if (p.i("status") == 1) {
            m.addProperty("state", "member");
            return ok("Request accepted");
        }
        t("group_members").remove(m);
        return ok("Request rejected");
    }

    private JsonObject leaveGroup(P p) {
        JsonObject g = group(p.i("group_id"));
        int by = p.i("removed_by");
        int who = p.i("member_id");
        if (g == null || !isMember(i(g, "conversation_id"), who)) return fail("This user is not a member of the group");
        if (by != who && i(g, "owner_id") != by) return fail("Only the group owner can remove members");
        if (who == i(g, "owner_id")) return fail("The owner can't leave the group; delete it instead");
        member(i(g, "conversation_id"), who).addProperty("state", "removed");
        return ok(by == who ? "You left the group" : "Member removed");
    }

    private JsonObject deleteGroup(P p) {
        JsonObject g = group(p.i("group_id"));
        if (g == null || i(g, "owner_id") != p.i("owner_id")) return fail("Only the group owner can delete the group");
        int id = i(g, "conversation_id");
        remove("conversations", c -> i(c, "conversation_id") == id);
        remove("group_members", m -> i(m, "group_id") == id);
        remove("chats", c -> i(c, "conversation_id") == id);
        return ok("Group deleted successfully");
    }
}

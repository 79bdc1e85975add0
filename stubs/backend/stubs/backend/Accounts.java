/*
 * Stand-in for the TV service's server, written for this project (stubs/backend): the accounts of
 * data.json, their sessions and devices, and what each account keeps (favourites, history, watch
 * positions, reminders, ratings, invites), in memory only. Sign-in is a plain stand-in.
 */
package stubs.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Accounts {
    static final String NO_ERROR = "0";
    static final String LOGIN_NEEDED = "99";
    static final String WRONG_SID = "912";
    static final String DEVICE_LIMIT = "10004";
    static final String USER_EXPIRED = "999";
    static final String USER_FREEZE = "998";
    static final String ACCOUNT_DOESNT_EXIST = "11009";
    static final String LOGIN_FAILED = "11302";

    private static final SecureRandom RANDOM = new SecureRandom();

    static final class Account {
        final Data.AccountData data;
        String password;
        String state;
        String avatar;
        long expiresAt;
        long frozenAt;
        long createdAt;
        final List<Device> devices = new ArrayList<>();
        final Set<Long> favChannels = new LinkedHashSet<>();
        final Set<Long> favMovies = new LinkedHashSet<>();
        final Set<Long> favShows = new LinkedHashSet<>();
        final Map<Long, Long> vodPositions = new LinkedHashMap<>();
        final Map<String, Long> recordPositions = new LinkedHashMap<>();
        final Map<String, History> vodHistory = new LinkedHashMap<>();
        final Map<String, History> recordHistory = new LinkedHashMap<>();
        final Map<String, History> liveHistory = new LinkedHashMap<>();
        final List<Reminder> reminders = new ArrayList<>();
        final Set<Long> rated = new LinkedHashSet<>();
        final List<Invite> invites = new ArrayList<>();
        final Set<String> issuedReferrals = new LinkedHashSet<>();
        final List<Map<String, Object>> speedTests = new ArrayList<>();

        Account(Data.AccountData data, long now) {
            this.data = data;
            this.password = data.password;
            this.state = data.state == null ? "active" : data.state;
            this.avatar = data.avatar;
            this.expiresAt = now + data.expiresInDays * 86400L;
            this.frozenAt = now - data.frozenDaysAgo * 86400L;
            this.createdAt = now - 400 * 86400L;
        }

        boolean expired(long now) {
            return expiresAt < now;
        }

        boolean frozen() {
            return "frozen".equals(state);
        }

        boolean verified() {
            return !"unverified".equals(state);
        }
    }

    static final class Device {
        String id, deviceId, name, os, type, sid, ip;
        long created, updated;
    }

    static final class Session {
        final String sid;
        final Account account;
        final Device device;

        Session(String sid, Account account, Device device) {
            this.sid = sid;
            this.account = account;
            this.device = device;
        }
    }

    /** One watched item; key is what it is (a vod id, "channel:rdatetime" or a channel id). */
    static final class History {
        final String hid;
        final String key;
        long watchedAt;

        History(String hid, String key, long watchedAt) {
            this.hid = hid;
            this.key = key;
            this.watchedAt = watchedAt;
        }
    }

    static final class Reminder {
        String id;
        long channel, rdatetime, created;
    }

    static final class Invite {
        String id, uniquekey, friendname, emailto, status;
        long created, updated;
    }

    final List<Account> all = new ArrayList<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Set<String> pendingQr = new LinkedHashSet<>();
    private int sequence = 1;

    Accounts(Data data, long now) {
        for (Data.AccountData accountData : data.accounts) {
            Account account = new Account(accountData, now);
            for (Data.DeviceData deviceData : accountData.devices) {
                Device device = new Device();
                device.id = nextId("dev");
                device.deviceId = randomHex(16);
                device.name = deviceData.name;
                device.os = deviceData.os;
                device.type = deviceData.type;
                device.created = now - deviceData.daysAgo * 86400L;
                device.updated = now - 3600L;
                device.ip = "192.0.2." + (10 + account.devices.size());
                account.devices.add(device);
            }
            for (Data.InviteData inviteData : data.invites) {
                if (accountData.id.equals(inviteData.account)) {
                    Invite invite = new Invite();
                    invite.id = nextId("inv");
                    invite.uniquekey = randomHex(4).toUpperCase();
                    invite.friendname = inviteData.friendname;
                    invite.emailto = inviteData.emailto;
                    invite.status = inviteData.status;
                    invite.created = now - inviteData.daysAgo * 86400L;
                    invite.updated = invite.created;
                    account.invites.add(invite);
                }
            }
            all.add(account);
        }
    }

    String nextId(String prefix) {
        return prefix + (sequence++);
    }

    static String randomHex(int bytes) {
        byte[] buffer = new byte[bytes];
        RANDOM.nextBytes(buffer);
        StringBuilder out = new StringBuilder();
        for (byte b : buffer) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    static String randomDigits(int count) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) {
            out.append(RANDOM.nextInt(10));
        }
        return out.toString();
    }

    Account byEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Account account : all) {
            if (account.data.email.equalsIgnoreCase(email.trim())) {
                return account;
            }
        }
        return null;
    }

    Account byId(String id) {
        for (Account account : all) {
            if (account.data.id.equals(id)) {
                return account;
            }
        }
        return null;
    }

    Session session(String sid) {
        return sid == null ? null : sessions.get(sid);
    }

    /** A new session with its own device entry, as a sign-in from that device makes. */
    Session open(Account account, String deviceName, String deviceOs, String ip, long now) {
        String name = deviceName == null || deviceName.isEmpty() ? "Android" : deviceName;
        String os = deviceOs == null || deviceOs.isEmpty() ? "Android" : deviceOs;
        for (Device known : new ArrayList<>(account.devices)) {
            if (known.sid != null && known.name.equals(name) && known.os.equals(os)) {
                // the same device signing in again takes the place of its earlier session
                sessions.remove(known.sid);
                account.devices.remove(known);
            }
        }
        Device device = new Device();
        device.id = nextId("dev");
        device.name = name;
        device.os = os;
        device.type = "android";
        device.created = now;
        device.updated = now;
        device.ip = ip;
        device.sid = randomHex(16);
        account.devices.add(device);
        Session session = new Session(device.sid, account, device);
        sessions.put(session.sid, session);
        return session;
    }

    void close(Session session) {
        sessions.remove(session.sid);
        session.account.devices.remove(session.device);
    }

    /** Removes a device by its _id or deviceId; the sessions made on it end with it. */
    boolean removeDevice(Account account, String id) {
        for (Device device : new ArrayList<>(account.devices)) {
            if (id.equals(device.id) || id.equals(device.deviceId)) {
                account.devices.remove(device);
                sessions.values().removeIf(s -> s.device == device);
                return true;
            }
        }
        return false;
    }

    /** Marks the session's device as used now, and learns its device id from the request. */
    void touch(Session session, String deviceId, long now) {
        session.device.updated = now;
        if (deviceId != null && !deviceId.isEmpty()) {
            session.device.deviceId = deviceId;
        }
    }

    /**
     * The error code a content call gets for this sid, or null when it may go on. Without a sid
     * the call goes on as a guest unless the endpoint needs an account.
     */
    String gate(String sid, boolean needsAccount, long now) {
        if (sid == null || sid.isEmpty()) {
            return needsAccount ? LOGIN_NEEDED : null;
        }
        Session session = sessions.get(sid);
        if (session == null) {
            return WRONG_SID;
        }
        Account account = session.account;
        if (account.frozen()) {
            return USER_FREEZE;
        }
        if (account.expired(now)) {
            return USER_EXPIRED;
        }
        if (account.devices.size() > account.data.deviceLimit) {
            return DEVICE_LIMIT;
        }
        return null;
    }

    String issueQrCode() {
        String code = randomDigits(6);
        pendingQr.add(code);
        return code;
    }

    boolean qrCodeKnown(String code) {
        return code != null && pendingQr.contains(code);
    }

    History record(Map<String, History> history, String key, long now) {
        History entry = history.get(key);
        if (entry == null) {
            entry = new History(nextId("h"), key, now);
        }
        entry.watchedAt = now;
        history.remove(key);
        history.put(key, entry);
        return entry;
    }

    static boolean removeHistory(Map<String, History> history, String hid) {
        if ("all".equalsIgnoreCase(hid)) {
            history.clear();
            return true;
        }
        return history.values().removeIf(h -> h.hid.equals(hid));
    }
}

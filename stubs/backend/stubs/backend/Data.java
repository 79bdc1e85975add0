/*
 * Stand-in for the TV service's server, written for this project (stubs/backend): the content of
 * data.json as plain classes, and where that file is found.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Data {
    String timeZone = "Asia/Jerusalem";
    int catchUpDays = 7;
    @SerializedName("package")
    Map<String, Object> packageInfo;
    List<AccountData> accounts = new ArrayList<>();
    List<Invoice> invoices = new ArrayList<>();
    List<InviteData> invites = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    Map<String, Template> programmes = new LinkedHashMap<>();
    List<Group> channelGroups = new ArrayList<>();
    Vod vod = new Vod();
    List<SpeedServer> speedServers = new ArrayList<>();
    Map<String, Object> update;

    static final class AccountData {
        String id, email, password, name, phonearea, phone, state, activationCode, avatar;
        int expiresInDays, deviceLimit = 2, frozenDaysAgo;
        List<DeviceData> devices = new ArrayList<>();
    }

    static final class DeviceData {
        String name, os, type;
        int daysAgo;
    }

    static final class Invoice {
        String account, paymentid, amount, currency, card, pptype;
        int monthsAgo;
    }

    static final class InviteData {
        String account, friendname, emailto, status;
        int daysAgo;
    }

    static final class Notice {
        int id, startDaysAgo, endInDays;
        String title, title_en, contents, contents_en;
    }

    static final class Template {
        String name, ename, genre, egenre, year, description, edescription;
        int minutes;
    }

    static final class Group {
        long id, isradio, odid;
        String gname, egname;
        List<Channel> channels = new ArrayList<>();
    }

    static final class Channel {
        long id, chid, ishd;
        String name, ename, description;
        List<String> lineup = new ArrayList<>();
        transient Group group;
        transient int index;
    }

    static final class Vod {
        List<Category> main = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Movie> movies = new ArrayList<>();
        List<Show> shows = new ArrayList<>();
    }

    static final class Category {
        long id, parent;
        String name, ename, description, edescription, gotoact;
    }

    static final class Movie {
        long id, cat, year, minutes, stars, views, daysAgo;
        String name, ename, genre, egenre, description, edescription;
    }

    static final class Show {
        long id, cat, year, stars, views;
        String name, ename, genre, egenre, description, edescription;
        List<Season> seasons = new ArrayList<>();
    }

    static final class Season {
        long id, number, daysAgo;
        List<Episode> episodes = new ArrayList<>();
        transient Show show;
    }

    static final class Episode {
        long id, no, minutes;
        String name, ename;
        transient Season season;
    }

    static final class SpeedServer {
        String id, name;
    }

    /**
     * data.json from the class path, else from the system property backend.data, else from
     * stubs/backend/stubs/backend/data.json under the working directory or one of its parents.
     */
    static Data load() throws IOException {
        Gson gson = new Gson();
        InputStream in = Data.class.getResourceAsStream("data.json");
        if (in == null) {
            in = Files.newInputStream(findFile());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Data data = gson.fromJson(reader, Data.class);
            data.link();
            return data;
        }
    }

    private static Path findFile() throws IOException {
        String property = System.getProperty("backend.data");
        if (property != null) {
            return Paths.get(property);
        }
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/backend/stubs/backend/data.json");
            if (Files.exists(candidate)) {
                return candidate;
            }
            dir = dir.getParent();
        }
        throw new IOException("data.json not found: set -Dbackend.data=<path>");
    }

    private void link() {
        int index = 0;
        for (Group group : channelGroups) {
            for (Channel channel : group.channels) {
                channel.group = group;
                channel.index = index++;
            }
        }
        for (Show show : vod.shows) {
            for (Season season : show.seasons) {
                season.show = show;
                for (Episode episode : season.episodes) {
                    episode.season = season;
                }
            }
        }
    }
}

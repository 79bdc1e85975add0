/*
 * Stand-in for the TV service's server, written for this project (stubs/backend): the content of
 * data.json as the app reads it. The programme guide is made from each channel's lineup for any
 * day, around the current time; recordings are the programmes that ended within the catch-up days;
 * the VOD tree is main categories, categories, shows, seasons, episodes and movies.
 */
package stubs.backend;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalog {
    final Data data;
    final ZoneId zone;

    /** Base addresses for the links in an answer, taken from the Host the request came on. */
    static final class Urls {
        final String base;
        final String hostPort;
        /** The same host on the TLS port, for the links that the app reaches with "https:". */
        final String secureHostPort;

        Urls(String hostPort, int securePort, boolean secure) {
            this.hostPort = hostPort;
            this.base = (secure ? "https://" : "http://") + hostPort;
            this.secureHostPort = hostPort.replaceAll(":\\d+$", "") + ":" + securePort;
        }

        String image(String kind, Object id) {
            return base + "/images/" + kind + "/" + id + ".png";
        }

        /** Without a scheme: the app puts "https:" in front of these picture fields. */
        String pic(String kind, Object id) {
            return "//" + secureHostPort + "/images/" + kind + "/" + id + ".png";
        }

        String stream(String kind, Object id) {
            return base + "/streams/" + kind + "/" + id + "/index.m3u8";
        }

        String vtt(String vodlist) {
            return base + "/vthumb/" + vodlist + "/140p/thumbs.vtt";
        }
    }

    static final class Programme {
        final Data.Channel channel;
        final String key;
        final Data.Template template;
        final long start;
        final long length;

        Programme(Data.Channel channel, String key, Data.Template template, long start, long length) {
            this.channel = channel;
            this.key = key;
            this.template = template;
            this.start = start;
            this.length = length;
        }

        long end() {
            return start + length;
        }
    }

    /** A node of the VOD tree: a main category, a category, a show or a season. */
    static final class Node {
        final long id;
        final String kind;
        final Node parent;
        final String name, ename, description, edescription, genre, egenre, gotoact;
        final long year, stars, views;
        final List<Node> children = new ArrayList<>();
        final List<Data.Movie> movies = new ArrayList<>();
        Data.Show show;
        Data.Season season;

        Node(long id, String kind, Node parent, String name, String ename, String description,
             String edescription, String genre, String egenre, String gotoact, long year, long stars, long views) {
            this.id = id;
            this.kind = kind;
            this.parent = parent;
            this.name = name;
            this.ename = ename;
            this.description = description;
            this.edescription = edescription;
            this.genre = genre;
            this.egenre = egenre;
            this.gotoact = gotoact;
            this.year = year;
            this.stars = stars;
            this.views = views;
            if (parent != null) {
                parent.children.add(this);
            }
        }

        /** Holds shows: a show, a season, a category of shows, or a main category with such. */
        boolean episodic() {
            if (kind.equals("show") || kind.equals("season")) {
                return true;
            }
            if (kind.equals("cat")) {
                return "0".equals(gotoact);
            }
            return children.stream().anyMatch(Node::episodic);
        }
    }

    final Map<Long, Node> nodes = new LinkedHashMap<>();
    final List<Node> mainNodes = new ArrayList<>();

    Catalog(Data data) {
        this.data = data;
        this.zone = ZoneId.of(data.timeZone);
        for (Data.Category c : data.vod.main) {
            Node node = new Node(c.id, "main", null, c.name, c.ename, c.description, c.edescription, "", "", "0", 0, 0, 0);
            nodes.put(c.id, node);
            mainNodes.add(node);
        }
        for (Data.Category c : data.vod.categories) {
            nodes.put(c.id, new Node(c.id, "cat", nodes.get(c.parent), c.name, c.ename, c.description,
                    c.edescription, "", "", c.gotoact, 0, 0, 0));
        }
        for (Data.Movie movie : data.vod.movies) {
            nodes.get(movie.cat).movies.add(movie);
        }
        for (Data.Show s : data.vod.shows) {
            Node show = new Node(s.id, "show", nodes.get(s.cat), s.name, s.ename, s.description, s.edescription,
                    s.genre, s.egenre, "2", s.year, s.stars, s.views);
            show.show = s;
            nodes.put(s.id, show);
            for (Data.Season season : s.seasons) {
                Node node = new Node(season.id, "season", show, s.name + " - עונה " + season.number,
                        s.ename + " - Season " + season.number, s.description, s.edescription, s.genre, s.egenre,
                        "1", s.year, s.stars, s.views);
                node.show = s;
                node.season = season;
                nodes.put(season.id, node);
            }
        }
    }

    // ---- time ----

    LocalDate today(long now) {
        return Instant.ofEpochSecond(now).atZone(zone).toLocalDate();
    }

    long dayStart(LocalDate day) {
        return day.atStartOfDay(zone).toEpochSecond();
    }

    /** Accepts dd-MM-yyyy, dd/MM/yyyy, yyyy-MM-dd, yyyyMMdd and epoch seconds. */
    LocalDate parseDate(String text, long now) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        String t = text.trim().replace('/', '-');
        try {
            if (t.matches("\\d{1,2}-\\d{1,2}-\\d{4}")) {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern("d-M-yyyy"));
            }
            if (t.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern("yyyy-M-d"));
            }
            if (t.matches("\\d{8}")) {
                return LocalDate.parse(t, DateTimeFormatter.BASIC_ISO_DATE);
            }
            if (t.matches("\\d{9,11}")) {
                return today(Long.parseLong(t));
            }
        } catch (RuntimeException ignored) {
            // an unreadable date counts as no date
        }
        return null;
    }

    // ---- channels and guide ----

    List<Data.Channel> channels() {
        List<Data.Channel> list = new ArrayList<>();
        for (Data.Group group : data.channelGroups) {
            list.addAll(group.channels);
        }
        return list;
    }

    /** By id, or else by channel number (chid). */
    Data.Channel channel(String idOrChid) {
        if (idOrChid == null) {
            return null;
        }
        for (Data.Channel channel : channels()) {
            if (String.valueOf(channel.id).equals(idOrChid.trim())) {
                return channel;
            }
        }
        for (Data.Channel channel : channels()) {
            if (String.valueOf(channel.chid).equals(idOrChid.trim())) {
                return channel;
            }
        }
        return null;
    }

    /** The channel's lineup repeated from midnight to midnight, starting at a place that moves each day. */
    List<Programme> day(Data.Channel channel, LocalDate day) {
        List<Programme> list = new ArrayList<>();
        long t = dayStart(day);
        long end = dayStart(day.plusDays(1));
        int size = channel.lineup.size();
        int i = (int) ((day.toEpochDay() + channel.index) % size);
        while (t < end) {
            String key = channel.lineup.get(i % size);
            Data.Template template = data.programmes.get(key);
            long length = Math.min(template.minutes * 60L, end - t);
            list.add(new Programme(channel, key, template, t, length));
            t += length;
            i++;
        }
        return list;
    }

    Programme at(Data.Channel channel, long start) {
        for (Programme p : day(channel, today(start))) {
            if (p.start == start) {
                return p;
            }
        }
        return null;
    }

    Programme current(Data.Channel channel, long now) {
        for (Programme p : day(channel, today(now))) {
            if (p.start <= now && now < p.end()) {
                return p;
            }
        }
        return null;
    }

    /** Programmes from the start of `from` that have not ended by `to`, across days. */
    List<Programme> between(Data.Channel channel, long from, long to) {
        List<Programme> list = new ArrayList<>();
        for (LocalDate d = today(from); !d.isAfter(today(to)); d = d.plusDays(1)) {
            for (Programme p : day(channel, d)) {
                if (p.end() > from && p.start < to) {
                    list.add(p);
                }
            }
        }
        return list;
    }

    /** A recording exists once the programme has started, for the catch-up days after it. */
    boolean recordable(Programme p, long now) {
        return p.start <= now && p.start >= now - data.catchUpDays * 86400L;
    }

    List<Programme> recordings(Data.Channel channel, LocalDate day, long now) {
        List<Programme> list = new ArrayList<>();
        for (Programme p : day(channel, day)) {
            if (p.end() <= now && recordable(p, now)) {
                list.add(p);
            }
        }
        return list;
    }

    // ---- VOD lookups ----

    Data.Movie movie(String id) {
        for (Data.Movie movie : data.vod.movies) {
            if (String.valueOf(movie.id).equals(id)) {
                return movie;
            }
        }
        return null;
    }

    Data.Episode episode(String id) {
        for (Data.Episode episode : episodes()) {
            if (String.valueOf(episode.id).equals(id)) {
                return episode;
            }
        }
        return null;
    }

    List<Data.Episode> episodes() {
        List<Data.Episode> list = new ArrayList<>();
        for (Data.Show show : data.vod.shows) {
            for (Data.Season season : show.seasons) {
                list.addAll(season.episodes);
            }
        }
        return list;
    }

    Node node(String id) {
        try {
            return id == null ? null : nodes.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    List<Data.Movie> moviesUnder(Node node) {
        List<Data.Movie> list = new ArrayList<>(node.movies);
        for (Node child : node.children) {
            list.addAll(moviesUnder(child));
        }
        return list;
    }

    List<Node> ancestors(Node node) {
        List<Node> list = new ArrayList<>();
        for (Node n = node.parent; n != null; n = n.parent) {
            list.add(0, n);
        }
        return list;
    }

    Node mainOf(Node node) {
        Node n = node;
        while (n.parent != null) {
            n = n.parent;
        }
        return n;
    }

    static boolean matches(String key, String... texts) {
        String k = key.toLowerCase(Locale.ROOT);
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    // ---- JSON shapes ----

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                map.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return map;
    }

    static List<Object> pictures(String pic) {
        List<Object> list = new ArrayList<>();
        list.add(map("big", pic, "small", pic, "smallwhite", pic, "allshowpic", pic));
        return list;
    }

    Map<String, Object> logos(Urls u, Data.Channel channel) {
        return map("light", u.image("logo", channel.id + "-light"), "dark", u.image("logo", channel.id + "-dark"),
                "general", u.image("logo", channel.id), "lightSquare", u.image("logo", channel.id + "-light-square"),
                "darkSquare", u.image("logo", channel.id + "-dark-square"));
    }

    /** A channel as channels.php, channel/{id}, myfav.php, search.php and the histories give it. */
    Map<String, Object> channelJson(Urls u, Data.Channel channel, Accounts.Account account, long now) {
        Map<String, Object> json = map("id", channel.id, "chid", channel.chid, "name", channel.name,
                "ename", channel.ename, "description", channel.description, "image", u.image("logo", channel.id),
                "allLogos", logos(u, channel), "isradio", channel.group.isradio, "ishd", channel.ishd,
                "isinfav", account != null && account.favChannels.contains(channel.id) ? 1 : 0,
                "gid", channel.group.id, "gname", channel.group.gname, "egname", channel.group.egname,
                "odid", channel.group.odid, "od", channel.group.isradio, "order", channel.index + 1,
                "ifshow", 1, "extra", 0, "temp", 0, "txticon", "", "tohdchannel", "", "tochannel", "",
                "import_url", "", "recordbefore", 0, "recordbeforesecond", 0, "recordafter", 0,
                "recordaftersecond", 0);
        Programme p = current(channel, now);
        if (p != null) {
            json.put("show", channelShowJson(u, p));
            json.put("showid", p.channel.id + "-" + p.start);
            json.put("year", p.template.year);
        }
        return json;
    }

    Map<String, Object> groupJson(Data.Group group, Urls u, List<Object> channels) {
        return map("id", group.id, "gname", group.gname, "egname", group.egname, "isradio", group.isradio,
                "odid", group.odid, "logo", u.image("group", group.id), "channels", channels);
    }

    private Map<String, Object> channelShowJson(Urls u, Programme p) {
        ZonedDateTime t = Instant.ofEpochSecond(p.start).atZone(zone);
        return map("_id", p.channel.id + "-" + p.start, "channel", p.channel.id, "rdatetime", p.start,
                "rdate", Long.parseLong(t.format(DateTimeFormatter.ofPattern("yyyyMMdd"))), "time", t.format(DateTimeFormatter.ofPattern("HH:mm")),
                "lengthtime", p.length, "wday", wday(t), "weekno", t.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR),
                "name", p.template.name, "name_he", p.template.name, "name_en", p.template.ename,
                "description", p.template.description, "description_he", p.template.description,
                "genre", p.template.genre, "genre_he", p.template.genre, "year", p.template.year,
                "showpic", u.pic("show", p.key), "__v", 0);
    }

    /** Sunday 1 to Saturday 7. */
    static int wday(ZonedDateTime t) {
        return t.getDayOfWeek().getValue() % 7 + 1;
    }

    /** A programme as the guide, the recordings and search give it. */
    Map<String, Object> programmeJson(Urls u, Programme p, Accounts.Account account) {
        ZonedDateTime t = Instant.ofEpochSecond(p.start).atZone(zone);
        Long position = account == null ? null : account.recordPositions.get(p.channel.id + ":" + p.start);
        return map("channel", p.channel.id, "channelname", p.channel.name, "tochannelname", p.channel.ename,
                "chid", p.channel.chid, "odid", p.channel.group.odid, "gname", p.channel.group.gname,
                "rdatetime", p.start, "rdate", Long.parseLong(t.format(DateTimeFormatter.ofPattern("yyyyMMdd"))),
                "customerdate", t.format(DateTimeFormatter.ISO_LOCAL_DATE),
                "customertime", t.format(DateTimeFormatter.ofPattern("HH:mm")),
                "time", t.format(DateTimeFormatter.ofPattern("HH:mm")), "wday", wday(t),
                "weekno", t.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), "lengthtime", p.length,
                "name", p.template.name, "ename", p.template.ename, "name_en", p.template.ename,
                "description", p.template.description, "description_en", p.template.edescription,
                "genre", p.template.genre, "year", p.template.year, "star", 0, "startotal", 0,
                "isinfav", account != null && account.favChannels.contains(p.channel.id) ? 1 : 0,
                "isradio", p.channel.group.isradio, "ishd", p.channel.ishd, "logo", u.image("logo", p.channel.id),
                "allLogos", logos(u, p.channel), "showpic", u.pic("show", p.key),
                "position", position == null ? 0 : position, "isAlreadySeen", position != null,
                "isAlreadyRated", false);
    }

    Map<String, Object> movieJson(Urls u, Data.Movie m, Accounts.Account account, long now) {
        Long position = account == null ? null : account.vodPositions.get(m.id);
        String pic = u.pic("movie", m.id);
        long created = now - m.daysAgo * 86400L;
        return map("id", m.id, "cateid", m.cat, "name", m.name, "ename", m.ename, "description", m.description,
                "edescription", m.edescription, "genre", m.genre, "egenre", m.egenre, "year", m.year,
                "length", m.minutes * 60, "duration", m.minutes * 60, "stars", m.stars, "startotal", m.stars,
                "views", m.views, "created", created, "updated", created, "approve", true, "ishd", 1, "ifonline", 1,
                "showpic", pic, "pic", pic, "picture", pictures(pic), "vodlist", "v" + m.id,
                "isinfav", account != null && account.favMovies.contains(m.id) ? 1 : 0,
                "position", position == null ? 0 : position, "isAlreadySeen", position != null,
                "thumbnailUrl", pic);
    }

    Map<String, Object> episodeJson(Urls u, Data.Episode e, Accounts.Account account, long now) {
        Long position = account == null ? null : account.vodPositions.get(e.id);
        Data.Show show = e.season.show;
        String pic = u.pic("episode", e.id);
        long created = now - e.season.daysAgo * 86400L + e.no * 3600L;
        return map("id", e.id, "cateid", e.season.id, "name", e.name, "ename", e.ename, "episodeno", e.no,
                "description", show.description, "edescription", show.edescription, "genre", show.genre,
                "egenre", show.egenre, "year", show.year, "length", e.minutes * 60, "duration", e.minutes * 60,
                "stars", show.stars, "startotal", show.stars, "views", show.views / 10 + e.no,
                "created", created, "updated", created, "approve", true, "ishd", 1, "ifonline", 1,
                "showpic", pic, "pic", pic, "picture", pictures(pic), "vodlist", "v" + e.id,
                "isinfav", account != null && account.favShows.contains(show.id) ? 1 : 0,
                "position", position == null ? 0 : position, "isAlreadySeen", position != null,
                "thumbnailUrl", pic);
    }

    /** A category, show or season as a category item; picture is a list unless asked as a string. */
    Map<String, Object> nodeJson(Urls u, Node node, Accounts.Account account, boolean pictureAsString) {
        String pic = u.pic(node.kind, node.id);
        List<Object> ancestor = new ArrayList<>();
        for (Node a : ancestors(node)) {
            ancestor.add(String.valueOf(a.id));
        }
        boolean fav = account != null && (account.favShows.contains(node.id));
        return map("id", node.id, "cat_id", node.id, "parent_id", node.parent == null ? 0 : node.parent.id,
                "name", node.name, "ename", node.ename, "description", node.description,
                "edescription", node.edescription, "genre", node.genre, "egenre", node.egenre,
                "gotoact", node.gotoact, "isepisode", node.episodic() ? "1" : "0", "moenable", true,
                "showpic", pic, "picture", pictureAsString ? pic : pictures(pic), "year", node.year,
                "stars", node.stars, "startotal", node.stars, "views", node.views, "sorder", node.id,
                "hidefixby", "0", "topath", "", "path", ancestor.isEmpty() ? "" : String.join("/", toStrings(ancestor)),
                "ancestor", ancestor, "relative", new ArrayList<>(), "isinfav", fav ? 1 : 0, "mo", "0");
    }

    private static List<String> toStrings(List<Object> list) {
        List<String> out = new ArrayList<>();
        for (Object o : list) {
            out.add(String.valueOf(o));
        }
        return out;
    }

    /** The season and show of an episode, as the "cates" maps of vodnew*.php give them. */
    List<Object> seasonAndShow(Urls u, Data.Season season) {
        List<Object> pair = new ArrayList<>();
        pair.add(nodeJson(u, nodes.get(season.id), null, false));
        pair.add(nodeJson(u, nodes.get(season.show.id), null, false));
        return pair;
    }
}

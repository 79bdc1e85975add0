/*
 * Builds one channel object from five sources (the channel list, favourites, search results,
 * reminders and a recording). The fields they share go through a single private constructor, and
 * each public constructor then copies what only its source has. The channel-list and favourites
 * versions add the running programme when a show is present, and the search version adds its first
 * schedule entry. The logo methods pick one of AllLogos' four images by theme and shape, reading
 * the theme from BaseObject's setting manager each time they are called.
 */
package zalvovio.mobile.models.content;

import java.util.ArrayList;
import java.util.List;

import zalvovio.mobile.network.models.ReminderObject;
import zalvovio.mobile.network.models.response.AllLogos;
import zalvovio.mobile.network.models.response.FavoriteResponse;
import zalvovio.mobile.network.models.response.GetChannelsResponse;
import zalvovio.mobile.network.models.response.SearchResponse;

/**
 * A channel as the channel rows, the guide and the players show it: its running programme (epg_*),
 * the first scheduled programme of a search result (epg_name, time, duration) and, in the guide,
 * its schedule (broadcast).
 */
public class SetgetSubchannels extends BaseObject {
    /**
     * These "" defaults survive only with the no-argument constructor; the private constructor
     * overwrites them with whatever the source gives, null included.
     */
    private String subChannelId = "";
    private String chid = "";
    private String name;
    private String ename;
    private String description;
    private String isinfav = "";
    private boolean isRadio;
    private AllLogos allLogos;
    private String running_epg_name;
    private String running_epg_ename;
    private String epg_time;
    private String epg_length;
    private String epg_rdatetime;
    /**
     * Stays "" unless the search constructor finds a schedule entry, in which case it holds that
     * entry's name, which may be null.
     */
    private String epg_name = "";
    private String time;
    private String duration;
    /**
     * Starts as an empty list. setBroadcast stores the caller's list itself rather than a copy, so
     * later changes to that list show here too.
     */
    private List<SetgetLoadScheduleRecord> broadcast = new ArrayList<>();

    public SetgetSubchannels() {
    }

    public SetgetSubchannels(GetChannelsResponse.Result.Channel channel) {
        this(channel.getId(), channel.getChid(), channel.getName(), channel.getEname(), channel.getDescription(),
                channel.getIsinfav(), channel.getIsradio(), channel.getAllLogos());
        // Without a show, the five epg fields stay null and getRunning_epg_name hands byLanguage
        // two nulls.
        GetChannelsResponse.Result.Channel.Show show = channel.getShow();
        if (show != null) {
            running_epg_name = show.getName();
            running_epg_ename = show.getNameEn();
            epg_time = show.getTime();
            epg_length = show.getLengthtime();
            epg_rdatetime = show.getRdatetime();
        }
    }

    /**
     * Does the same as the channel-list constructor, for the favourites' channel and show types.
     */
    public SetgetSubchannels(FavoriteResponse.FavoriteResult.LiveItems.Channel channel) {
        this(channel.getId(), channel.getChid(), channel.getName(), channel.getEname(), channel.getDescription(),
                channel.getIsinfav(), channel.getIsradio(), channel.getAllLogos());
        FavoriteResponse.FavoriteResult.LiveItems.Channel.Show show = channel.getShow();
        if (show != null) {
            running_epg_name = show.getName();
            running_epg_ename = show.getNameEn();
            epg_time = show.getTime();
            epg_length = show.getLengthtime();
            epg_rdatetime = show.getRdatetime();
        }
    }

    public SetgetSubchannels(SearchResponse.SearchResult.Channel channel) {
        this(channel.getId(), channel.getChid(), channel.getName(), channel.getEname(), channel.getDescription(),
                channel.getIsinfav(), channel.getIsradio(), channel.getAllLogos());
        // A null schedule and an empty one both leave epg_name as "" and time and duration as
        // null. Otherwise only index 0 is read and later entries are ignored.
        if (channel.getSchedule() != null && !channel.getSchedule().isEmpty()) {
            SearchResponse.SearchResult.Channel.Schedule schedule = channel.getSchedule().get(0);
            epg_name = schedule.getName();
            time = schedule.getTime();
            duration = schedule.getLengthtime();
        }
    }

    /**
     * Reminder channels carry no programme, so every epg field stays null and epg_name stays "".
     */
    public SetgetSubchannels(ReminderObject.ReminderChannel channel) {
        this(channel.getId(), channel.getChid(), channel.getName(), channel.getEname(), channel.getDescription(),
                channel.getIsinfav(), channel.getIsradio(), channel.getAllLogos());
    }

    /**
     * The channel of a recording, for the player opened from it.
     */
    public SetgetSubchannels(SetgetSearchRecordDatesDetails record) {
        // The recording's channel field becomes the id, and ename and description are passed as
        // null. The radio boolean is turned back into "1" or "0" so the private constructor's "1"
        // check restores it: true gives "1", which gives true.
        this(record.getChannel(), record.getChid(), record.getChannelname(), null, null, record.getIsinfav(),
                record.isRadio() ? "1" : "0", record.getAllLogos());
    }

    /**
     * This is the one place the shared fields are set. The radio flag is true only for the exact
     * text "1"; null or "0" gives false.
     */
    private SetgetSubchannels(String id, String chid, String name, String ename, String description,
                              String isinfav, String isradio, AllLogos allLogos) {
        this.subChannelId = id;
        this.chid = chid;
        this.name = name;
        this.ename = ename;
        this.description = description;
        this.isinfav = isinfav;
        this.isRadio = "1".equals(isradio);
        this.allLogos = allLogos;
    }

    public String getSubChannelId() { return subChannelId; }
    public void setSubChannelId(String subChannelId) { this.subChannelId = subChannelId; }
    public String getChid() { return chid; }
    public String getName() { return byLanguage(name, ename); }
    public String getDescription() { return description; }
    public String getIsinfav() { return isinfav; }
    public void setIsinfav(String isinfav) { this.isinfav = isinfav; }
    public boolean isRadio() { return isRadio; }
    public AllLogos getAllLogos() { return allLogos; }
    public String getRunning_epg_name() { return byLanguage(running_epg_name, running_epg_ename); }
    public String getEpg_time() { return epg_time; }
    public String getEpg_length() { return epg_length; }
    public String getEpg_rdatetime() { return epg_rdatetime; }
    public String getEpg_name() { return epg_name; }
    public String getTime() { return time; }
    public String getDuration() { return duration; }
    public List<SetgetLoadScheduleRecord> getBroadcast() { return broadcast; }
    public void setBroadcast(List<SetgetLoadScheduleRecord> broadcast) { this.broadcast = broadcast; }

    /**
     * The logo for the dark or light theme as set; a missing logo gives the text "null".
     */
    public String getLiveImage() { return getLiveImage(false); }

    public String getLiveImage(boolean square) {
        // Uses the dark logo only when a setting manager exists and reports dark mode; with no
        // manager the light logo is used.
        return logo(getSettingManager() != null && getSettingManager().isDarkMode(), square);
    }

    /**
     * Always returns the rectangular logo, because this path never asks for the square one.
     */
    public String getRadioImage() { return getLiveImage(false); }

    public String getAutoImage() { return getAutoImage(false, false); }

    public String getAutoImage(boolean isRadio) { return getAutoImage(isRadio, false); }

    public String getAutoImage(boolean isRadio, boolean square) {
        // A radio channel takes the radio path even when square is asked for, so
        // getAutoImage(true, true) returns the same as getLiveImage(false).
        return isRadio ? getRadioImage() : getLiveImage(square);
    }

    /**
     * The dark theme's logo whatever the theme, for the player's dark background.
     */
    public String getAutoImageDark(boolean isRadio, boolean square) { return logo(true, square); }

    /**
     * Picks one of four AllLogos images: dark and square gives getDarkSquare, while light and not
     * square gives getLight.
     */
    private String logo(boolean dark, boolean square) {
        if (allLogos == null) return "null";
        // String.valueOf also turns a null image into the text "null", just as a missing AllLogos
        // does, so this method never returns null.
        return String.valueOf(dark ? (square ? allLogos.getDarkSquare() : allLogos.getDark())
                : (square ? allLogos.getLightSquare() : allLogos.getLight()));
    }
}

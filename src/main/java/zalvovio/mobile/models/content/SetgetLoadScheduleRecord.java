/*
 * Flattens two different server models into one programme record. Each constructor copies the
 * fields its source has. videoPath and channelObject are filled later through setters. getName
 * chooses between the Hebrew-side name and ename through BaseObject.byLanguage.
 */
package zalvovio.mobile.models.content;

import zalvovio.mobile.network.models.BroadcastScheduleObject;

/**
 * One programme of a channel's guide or recordings, as the guide, the players and the downloads
 * show it. rdatetime is its start (epoch seconds) and lengthtime its length in seconds.
 */
public class SetgetLoadScheduleRecord extends BaseObject {
    private String channel;
    private String chid;
    private String rdatetime;
    private String time;
    private String wday;
    private String lengthtime;
    private String name;
    private String ename;
    private String description;
    private String genre;
    private String showpic;
    private String isinfav;
    private boolean isAlreadySeen;
    private int seenPos;
    private String videoPath;
    private SetgetSubchannels channelObject;

    /**
     * Leaves every String and channelObject null, isAlreadySeen false and seenPos 0.
     */
    public SetgetLoadScheduleRecord() {
    }

    public SetgetLoadScheduleRecord(BroadcastScheduleObject item) {
        channel = item.getChannel();
        chid = item.getChid();
        rdatetime = item.getRdatetime();
        time = item.getTime();
        wday = item.getWday();
        lengthtime = item.getLengthtime();
        name = item.getName();
        ename = item.getEname();
        description = item.getDescription();
        genre = item.getGenre();
        showpic = item.getShowpic();
        isinfav = item.getIsinfav();
        // Boolean.TRUE.equals treats a null flag as false without unboxing.
        isAlreadySeen = Boolean.TRUE.equals(item.isAlreadySeen());
        // The null check avoids the NullPointerException that unboxing a missing position would
        // throw. For example, a null position gives seenPos 0, the start.
        seenPos = item.getPosition() == null ? 0 : item.getPosition();
    }

    /**
     * This source has no English name, seen flag or position, so ename stays null, isAlreadySeen
     * false and seenPos 0.
     */
    public SetgetLoadScheduleRecord(SetgetSearchRecordDatesDetails item) {
        channel = item.getChannel();
        chid = item.getChid();
        rdatetime = item.getRdatetime();
        time = item.getTime();
        wday = item.getWday();
        lengthtime = item.getLengthtime();
        name = item.getName();
        description = item.getDescription();
        genre = item.getGenre();
        showpic = item.getShowpic();
        isinfav = item.getIsinfav();
    }

    public String getChannel() { return channel; }
    public String getChid() { return chid; }
    public String getRdatetime() { return rdatetime; }
    public String getTime() { return time; }
    public String getWday() { return wday; }
    public String getLengthtime() { return lengthtime; }
    /**
     * Returns byLanguage(name, ename) rather than the raw field. For records built from search
     * results, ename is always null here.
     */
    public String getName() { return byLanguage(name, ename); }
    public String getDescription() { return description; }
    public String getGenre() { return genre; }
    public String getShowpic() { return showpic; }
    public String getIsinfav() { return isinfav; }
    public boolean isAlreadySeen() { return isAlreadySeen; }
    public int getSeenPos() { return seenPos; }
    /**
     * Null unless setVideoPath has been called; neither constructor sets it.
     */
    public String getVideoPath() { return videoPath; }
    public void setVideoPath(String videoPath) { this.videoPath = videoPath; }
    /**
     * Also set only through its setter, so it is null on a freshly built record.
     */
    public SetgetSubchannels getChannelObject() { return channelObject; }
    public void setChannelObject(SetgetSubchannels channelObject) { this.channelObject = channelObject; }
}

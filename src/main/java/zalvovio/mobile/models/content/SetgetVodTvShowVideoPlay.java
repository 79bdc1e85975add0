/*
 * Turns an episode from either of two server lists (the season's video list or the play response's
 * links) into one object by passing the same twelve values to a private constructor. That
 * constructor turns the watched flag into a boolean and the resume position into an int. page,
 * isplaying, videoPath and season are set afterwards, through setters.
 */
package zalvovio.mobile.models.content;

import zalvovio.mobile.network.models.response.PlayTvShowResponse;
import zalvovio.mobile.network.models.response.VodCatListResponse;

/**
 * One episode of a TV show as its player lists it: tvshow_id is the episode's id, page the list
 * page it came on, isplaying "true" for the episode that plays.
 */
public class SetgetVodTvShowVideoPlay extends BaseObject {
    private String tvshow_id = "";
    /**
     * Because the field is transient, Java serialization and Gson with its default settings leave
     * it out when the object is written.
     */
    private transient SetgetTvShowSeason season;
    private String name;
    private String ename;
    private String description;
    private String edescription;
    private String genre;
    private String year = "";
    private String length;
    private String views;
    private String showpic;
    private String page;
    /**
     * Starts as "false" and changes only through setIsplaying; the flag is a String, so it must be
     * compared as text.
     */
    private String isplaying = "false";
    private boolean isAlreadySeen;
    private int seenPos;
    private String videoPath;

    public SetgetVodTvShowVideoPlay() {
    }

    public SetgetVodTvShowVideoPlay(VodCatListResponse.Results.Subshows.Vodm vod) {
        this(vod.getId(), vod.getName(), vod.getEname(), vod.getDescription(), vod.getEdescription(), vod.getGenre(),
                vod.getYear(), vod.getLength(), vod.getViews(), vod.getShowpic(), vod.isAlreadySeen(), vod.getPosition());
    }

    public SetgetVodTvShowVideoPlay(PlayTvShowResponse.Fulllink link) {
        this(link.getId(), link.getName(), link.getEname(), link.getDescription(), link.getEdescription(), link.getGenre(),
                link.getYear(), link.getLength(), link.getViews(), link.getShowpic(), link.isAlreadySeen(), link.getPosition());
    }

    private SetgetVodTvShowVideoPlay(String id, String name, String ename, String description, String edescription,
                                     String genre, String year, String length, String views, String showpic,
                                     String isAlreadySeen, String position) {
        // String.valueOf turns a null id into the text "null", so tvshow_id is never null after
        // these constructors. The same holds for year, whose "" default is always overwritten.
        this.tvshow_id = String.valueOf(id);
        this.name = name;
        this.ename = ename;
        this.description = description;
        this.edescription = edescription;
        this.genre = genre;
        this.year = String.valueOf(year);
        this.length = length;
        this.views = views;
        this.showpic = showpic;
        // Both "true" and "1" count as seen; null, "false" and "0" do not.
        this.isAlreadySeen = "true".equals(isAlreadySeen) || "1".equals(isAlreadySeen);
        // A position of "95" gives 95. Null, "" or any text that is not a whole number fitting in
        // an int, such as "1.5" or "99999999999", gives 0.
        try {
            this.seenPos = position == null ? 0 : Integer.parseInt(position);
        } catch (NumberFormatException e) {
            this.seenPos = 0;
        }
    }

    public String getTvshow_id() { return tvshow_id; }
    public String getName() { return byLanguage(name, ename); }
    public String getEname() { return ename; }
    /**
     * Passes both descriptions to byLanguage, as getName does with the names, while getEname and
     * getEdescription return the stored values as they are.
     */
    public String getDescription() { return byLanguage(description, edescription); }
    public String getEdescription() { return edescription; }
    public String getGenre() { return genre; }
    public String getYear() { return year; }
    public String getLength() { return length; }
    public String getViews() { return views; }
    public String getShowpic() { return showpic; }
    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }
    public String getIsplaying() { return isplaying; }
    public void setIsplaying(String isplaying) { this.isplaying = isplaying; }
    public boolean isAlreadySeen() { return isAlreadySeen; }
    public int getSeenPos() { return seenPos; }
    public String getVideoPath() { return videoPath; }
    public void setVideoPath(String videoPath) { this.videoPath = videoPath; }
    public void setSeason(SetgetTvShowSeason season) { this.season = season; }
}

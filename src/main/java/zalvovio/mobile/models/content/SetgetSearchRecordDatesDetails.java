/*
 * Turns three different server records (a search hit, a home-page "continue" record and a history
 * entry) into one flat object that the same list code can show. Each constructor copies the fields
 * one by one and brings them to a common form: numbers become Strings and the radio flag becomes a
 * boolean. Fields that a source lacks stay null. hid is only ever filled afterwards, through
 * setHid.
 */
package zalvovio.mobile.models.content;

import zalvovio.mobile.network.models.response.AllLogos;
import zalvovio.mobile.network.models.response.HomeResponse;
import zalvovio.mobile.network.models.response.RecordHistoryResponse;
import zalvovio.mobile.network.models.response.SearchResponse;

/**
 * One recording as search, the home page's "continue" row and the history list show it. date is
 * its day as "yyyy-MM-dd"; hid is its history entry's id.
 */
public class SetgetSearchRecordDatesDetails extends BaseObject {
    private String channel;
    private String channelname;
    private String chid;
    private String rdatetime;
    private String date;
    private String time;
    private String wday;
    private String lengthtime;
    private String name;
    private String ename;
    private String description;
    private String genre;
    private String showpic;
    private String logo;
    private AllLogos allLogos;
    private String isinfav;
    private boolean isRadio;
    private String hid;

    /**
     * The day comes from the caller rather than from item; item's rdatetime is copied separately
     * from it.
     */
    public SetgetSearchRecordDatesDetails(SearchResponse.SearchResult.RecordObj item, String date) {
        channel = item.getChannel();
        channelname = item.getChannelname();
        chid = item.getChid();
        rdatetime = item.getRdatetime();
        this.date = date;
        time = item.getTime();
        wday = item.getWday();
        lengthtime = item.getLengthtime();
        name = item.getName();
        ename = item.getEname();
        description = item.getDescription();
        genre = item.getGenre();
        showpic = item.getShowpic();
        logo = item.getLogo();
        allLogos = item.getAllLogos();
        isinfav = item.getIsinfav();
        // isRadio is true only for the exact text "1"; "0", "true" or null give false.
        isRadio = "1".equals(item.getIsradio());
    }

    /**
     * allLogos is never set here, so getAllLogos returns null for home records.
     */
    public SetgetSearchRecordDatesDetails(HomeResponse.Records item) {
        // String.valueOf turns a number into its digits, but a null object from a getter becomes
        // the text "null" rather than null. The same holds for every valueOf field below.
        channel = String.valueOf(item.getChannel());
        channelname = item.getChannelname();
        chid = item.getChid();
        rdatetime = String.valueOf(item.getRdatetime());
        date = item.getCustomerdate();
        time = item.getTime();
        wday = String.valueOf(item.getWday());
        lengthtime = String.valueOf(item.getLengthtime());
        name = item.getName();
        ename = item.getEname();
        description = item.getDescription();
        genre = item.getGenre();
        showpic = item.getShowpic();
        logo = item.getLogo();
        isinfav = String.valueOf(item.getIsinfav());
        // Integer.valueOf(1).equals matches only an Integer equal to 1, so null or any other value
        // gives false.
        isRadio = Integer.valueOf(1).equals(item.getIsradio());
    }

    /**
     * chid and date stay null for history entries, and the channel name comes from
     * getTochannelname instead of a channelname getter.
     */
    public SetgetSearchRecordDatesDetails(RecordHistoryResponse.RecordHistory item) {
        channel = String.valueOf(item.getChannel());
        channelname = item.getTochannelname();
        rdatetime = String.valueOf(item.getRdatetime());
        time = item.getTime();
        wday = String.valueOf(item.getWday());
        lengthtime = String.valueOf(item.getLengthtime());
        name = item.getName();
        ename = item.getName_en();
        description = item.getDescription();
        genre = item.getGenre();
        showpic = item.getShowpic();
        logo = item.getLogo();
        allLogos = item.getAllLogos();
        isinfav = String.valueOf(item.getIsinfav());
        isRadio = Integer.valueOf(1).equals(item.getIsradio());
    }

    public String getChannel() { return channel; }
    public String getChannelname() { return channelname; }
    public String getChid() { return chid; }
    public String getRdatetime() { return rdatetime; }
    public String getDate() { return date; }
    public String getTime() { return time; }
    public String getWday() { return wday; }
    public String getLengthtime() { return lengthtime; }
    /**
     * Unlike the other getters, this one does not read a single field: it passes both name and
     * ename to BaseObject's byLanguage and returns its result.
     */
    public String getName() { return byLanguage(name, ename); }
    public String getDescription() { return description; }
    public String getGenre() { return genre; }
    public String getShowpic() { return showpic; }
    public String getLogo() { return logo; }
    public AllLogos getAllLogos() { return allLogos; }
    public String getIsinfav() { return isinfav; }
    public boolean isRadio() { return isRadio; }
    /**
     * hid is null until setHid is called; no constructor sets it.
     */
    public String getHid() { return hid; }
    public void setHid(String hid) { this.hid = hid; }
}

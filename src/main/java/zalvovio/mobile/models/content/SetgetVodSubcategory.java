package zalvovio.mobile.models.content;

import java.util.List;

import zalvovio.mobile.network.models.response.VodSliderResponse;
import zalvovio.mobile.network.models.response.VodSubCatResponse;

/**
 * A VOD sub-category (a TV show, a season list or a movie list) as the VOD rows show it. gotoact
 * says what opening it shows: "0" its sub-categories, "2" its movies. The main page fills
 * subCatsItems or movieItems with its first items; seeAll marks a row's trailing "see all" entry.
 */
public class SetgetVodSubcategory extends BaseObject {
    private String subcat_id;
    private String cateid;
    private String name;
    private String ename;
    private String showpic;
    private String gotoact;
    private String genre;
    private String year;
    private String isinfav;
    private boolean seeAll;
    private List<SetgetVodSubcategory> subCatsItems;
    private List<MovieObject> movieItems;

    public SetgetVodSubcategory() {
    }

    public SetgetVodSubcategory(VodSubCatResponse.Results.Subetcs.Son son) {
        subcat_id = son.getId();
        cateid = son.getCatId();
        name = son.getName();
        ename = son.getEname();
        showpic = son.getShowpic();
        gotoact = son.getGotoact();
        genre = son.getGenre();
        year = son.getYear();
    }

    /**
     * A carousel poster that opens a TV show.
     */
    public SetgetVodSubcategory(VodSliderResponse.VodItem item) {
        subcat_id = String.valueOf(item.getSource_subcategory_id());
        cateid = String.valueOf(item.getCategory_id());
        name = item.getName();
        showpic = item.getShowpic();
        genre = item.getGenre();
        year = String.valueOf(item.getYear());
    }

    public String getSubcat_id() { return subcat_id; }
    public String getCateid() { return cateid; }
    public String getName() { return byLanguage(name, ename); }
    public String getShowpic() { return showpic; }
    public String getGotoact() { return gotoact; }
    public String getGenre() { return genre; }
    public String getYear() { return year; }
    public String getIsinfav() { return isinfav; }
    public boolean getSeeAll() { return seeAll; }
    public void setSeeAll(boolean seeAll) { this.seeAll = seeAll; }
    public List<SetgetVodSubcategory> getSubCatsItems() { return subCatsItems; }
    public void setSubCatsItems(List<SetgetVodSubcategory> subCatsItems) { this.subCatsItems = subCatsItems; }
    public List<MovieObject> getMovieItems() { return movieItems; }
    public void setMovieItems(List<MovieObject> movieItems) { this.movieItems = movieItems; }
}

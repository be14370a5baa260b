/*
 * Top-level shape of a photo search response: Gson fills a list of Result entries plus a total
 * count and a page count.
 */
package com.ixsara.flyermaker.postermaker.model.bg_model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SearchPhoto {

    @SerializedName("results")
    private List<Result> results;
    @SerializedName("total")
    private Integer total;
    /**
     * Maps the snake_case key total_pages onto a camelCase field. Like total, this Integer stays
     * null when its key is missing, so unboxing it to int without a check throws.
     */
    @SerializedName("total_pages")
    private Integer totalPages;

    public final List<Result> getResults() {
        return this.results;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final Integer getTotalPages() {
        return this.totalPages;
    }

    public final void setResults(List<Result> results) {
        this.results = results;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }

    public final void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
}

/*
 * Holds the request and result types for paged survey listing. Callers build an Input fluently,
 * and the list service turns each fetched page into an Output. Page links each page to the one
 * before it by a number and a next token. Page numbers start at 0 and grow by one per chained
 * Page, and the list service uses the same numbers to name cache entries.
 */
package com.calrelor.anywhere.services;

import com.calrelor.coreext.data.model.SmSurvey;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SurveyList {
  public static class Input {
    /**
     * A Set, so adding the same Include twice has no effect; its iteration order is not fixed,
     * which also fixes nothing about the order of the include request field.
     */
    Set<Include> includes = new HashSet<>();
    boolean forceFetch;
    boolean offline;
    Page previousPage;

    public Input setForceFetch(final boolean forceFetch) {
      this.forceFetch = forceFetch;
      return this;
    }

    public Input addInclude(final Include includeType) {
      this.includes.add(includeType);
      return this;
    }

    public Input addAllIncludes() {
      for (Include include : Include.values()) {
        this.includes.add(include);
      }
      return this;
    }

    public Input setPreviousPage(final Page page) {
      this.previousPage = page;
      return this;
    }

    public Input setOffline(final boolean offline) {
      this.offline = offline;
      return this;
    }

    public boolean isOffline(){
      return offline;
    }

    @Override public String toString() {
      return "Input{" +
          "includes=" + includes +
          ", forceFetch=" + forceFetch +
          ", offline=" + offline +
          ", previousPage=" + previousPage +
          '}';
    }

    /**
     * param is the text sent in the request's include field.
     */
    public enum Include {
      Owned("owned"), SharedBy("shared_by"), SharedWith("shared_with");

      String param;

      Include(final String param) {
        this.param = param;
      }
    }
  }


  public static class Output {
    public final List<SmSurvey> surveys;
    public final Page Page;

    Output(final List<SmSurvey> surveys, final Page page) {
      this.surveys = surveys;
      Page = page;
    }
  }


  public static class Page {
    final String nextToken;
    public final int number;

    /**
     * The number comes from prev: null gives 0, and a prev numbered 2 gives 3.
     */
    Page(final String nextToken, final Page prev) {
      this.nextToken = nextToken;
      number = prev == null ? 0 : prev.number + 1;
    }


    /**
     * A null token marks the last page; SurveyListService sets it when fewer than a full page came
     * back or when the result was offline.
     */
    public final boolean hasNext() {
      return nextToken != null;
    }

    public final boolean isFirst(){
      return number == 0;
    }

    @Override public String toString() {
      return "Page{" +
          "number=" + number +
          ", nextToken='" + nextToken + '\'' +
          '}';
    }
  }
}

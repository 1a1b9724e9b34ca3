/*
 * Builds a question title either from one plain heading or from several headings that are assigned
 * at random, and returns that title with piped values filled in. initTitle sets at most one of
 * label and abLabelDataList. getTitle, populateTitleHtmlFormattable, tableInProperty and
 * getABLabel branch on which one is set, and fall back to the superclass when neither is. The
 * variant list is shared with a lazily built ABLabelHelper, which picks the variant to show, and
 * with HTML formattable views that rewrite heading text in place. One tableInLabel flag covers the
 * plain label and every variant.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.field.DisplayTextField;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.data.field.TableAware;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.List;

public class TextLabelQuestion extends Question implements DisplayTextField, ABLabel.Capable {
    /**
     * Null in the plain-label case and when there are no headings; set when there are several
     * headings or the single heading has a random assignment.
     */
    List<ABLabel.Data> abLabelDataList;
    String label;
    /**
     * Set once any title formattable reports a table in its text; it is then returned for the
     * Title property and as useFileUrl by every title formattable.
     */
    boolean tableInLabel;
    /**
     * transient keeps the helper out of Java serialization; getABLabelHelper rebuilds it on first
     * use.
     */
    transient ABLabelHelper abLabelHelper;

    public TextLabelQuestion(String type) {
        super(type);
    }

    @Override
    protected void initTitle(SmQuestion smQuestion) {
        if (!Collectionz.isEmpty(smQuestion.headings)) {
            // Only a single heading without a random assignment counts as a plain label; one
            // heading that has an assignment still takes the variant path.
            if (smQuestion.headings.size() == 1 && smQuestion.headings.get(0).randomAssignment == null) {
                label = smQuestion.headings.get(0).heading;
                if (hasPiping()) {
                    extractPipingVariables("TITLE_KEY", label);
                }
            } else {
                abLabelDataList = new ArrayList<>();
                // Each heading here must carry a random assignment, because its variable id and
                // percent are copied into the variant.
                for (SmQuestion.SmHeading heading : smQuestion.headings) {
                    SmQuestion.SmHeading.SmRandomAssignment randomAssignment = heading.randomAssignment;
                    ABLabel.Data data = new ABLabel.Data(randomAssignment.variableId, null, heading.heading, randomAssignment.percent.floatValue());
                    abLabelDataList.add(data);

                    if (hasPiping()) {
                        // Each variant registers its piping variables under its own key, so
                        // getTitle can apply values per variant.
                        extractPipingVariables(data.pipingTitleKey(), data.text);
                    }
                }
            }
        }
    }

    @Override
    public String getTitle() {
        if (label != null || abLabelDataList != null) {
            // The local shadows the field. The getter builds the helper on first use and returns
            // null in plain-label mode, because abLabelDataList is null there.
            ABLabelHelper abLabelHelper = getABLabelHelper();
            String title;

            if (abLabelHelper == null) {
                title = applyPipingValues(label, "TITLE_KEY");
            } else {
                ABLabel.Data dataForRender = abLabelHelper.getData();
                title = applyPipingValues(dataForRender.text, dataForRender.pipingTitleKey());
                // Hands the piped text back to the helper under the same key that was used for
                // piping.
                abLabelHelper.putPipedText(dataForRender.pipingTitleKey(), title);
            }

            return title;
        } else
            return super.getTitle();
    }

    @Override
    protected void populateTitleHtmlFormattable(List<HtmlFormattable> list) {
        // The plain label takes precedence; variants get one formattable each, addressed by list
        // index.
        if (label != null) {
            list.add(new LabelHtmlFormattable());
        } else if (abLabelDataList != null) {
            for (int i = 0; i < abLabelDataList.size(); i++) {
                list.add(new ABLabelHtmlFormattable(i));
            }
        }
    }

    @Override
    public boolean tableInProperty(TableAware.Property property) {
        if (label != null || abLabelDataList != null) {
            // Only the Title property uses the local flag; other properties still defer to the
            // superclass.
            return property == TableAware.Property.Title ? tableInLabel : super.tableInProperty(property);
        } else
            return super.tableInProperty(property);
    }

    @Override
    public ABLabel getABLabel() {
        // Returns a new adapter on each call; it reads the live list, so later setString edits
        // show through.
        return abLabelDataList != null ? new ABLabelAdapter() : null;
    }

    @Override
    public ABTitle getABTitle() {
        return null;
    }

    class LabelHtmlFormattable implements HtmlFormattable {

        @Override
        public String getString() {
            return label;
        }

        @Override
        public void setString(String s) {
            // addImageTag receives both the new text and the previous label, so it must run before
            // label is overwritten.
            addImageTag(s, getString());
            label = s;
        }

        @Override
        public boolean useFileUrl() {
            return tableInLabel;
        }

        @Override
        public void tableInString() {
            tableInLabel = true;
        }
    }

    class ABLabelHtmlFormattable implements HtmlFormattable {

        private final int index;

        ABLabelHtmlFormattable(int index) {
            this.index = index;
        }

        @Override
        public String getString() {
            return abLabelDataList.get(index).text;
        }

        @Override
        public void setString(String s) {
            ABLabel.Data old = abLabelDataList.get(index);
            addImageTag(s, old.text);
            // The Data entry is replaced rather than edited: it keeps the variant's id and random
            // percentage and swaps only the text.
            ABLabel.Data data = new ABLabel.Data(old.id, null, s, old.randomPercentage);
            abLabelDataList.set(index, data);
        }

        @Override
        public boolean useFileUrl() {
            return tableInLabel;
        }

        @Override
        public void tableInString() {
            tableInLabel = true;
        }
    }

    class ABLabelAdapter implements ABLabel {

        @Override
        public List<Data> getABLabelDataList() {
            return abLabelDataList;
        }

        @Override
        public LogicHandler getABLabelLogicHandler() {
            return getABLabelHelper();
        }
    }

    protected final ABLabelHelper getABLabelHelper() {
        // Created once and then cached; it stays null while there are no variants, so callers
        // treat null as plain-label mode.
        if (abLabelHelper == null && abLabelDataList != null) {
            abLabelHelper = ABLabelHelper.get(this, abLabelDataList, "text");
        }
        return abLabelHelper;
    }
}

/*
 * Builds an image question from an SmQuestion's headings in one of two modes. A single heading
 * without random assignment becomes one Figure; any other heading list becomes AB label data, one
 * entry per heading with its variable id and percentage. getImageData applies piping to the
 * figure's URL and title, using fixed keys for the single figure and per-entry keys for AB data,
 * where an ABLabelHelper picks the entry. getAllHtmlFormattable exposes image URLs as editable
 * ImageUrl objects, which replace the stored figure or entry and record the tag change.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.logic.PipingHelper;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.field.DisplayImageField;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.data.field.ImageData;
import com.calrelor.nre.data.field.TableAware;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Tags;

import java.util.ArrayList;
import java.util.List;

public class ImageLabelQuestion extends Question implements DisplayImageField, ABLabel.Capable {
	Figure figure;
        @Deprecated String image;
	private List<ABLabel.Data> abLabelDataList;
	/**
	 * Created lazily by getABLabelHelper; as a transient field it is not serialized and is rebuilt
	 * on demand.
	 */
	transient ABLabelHelper abLabelHelper;
	/**
	 * Set by either ImageUrl's tableInString; after that useFileUrl returns true and
	 * tableInProperty reports a table in the title.
	 */
	boolean tableInImage;

	public ImageLabelQuestion(String family) {
		super(family);
	}

	@Override
	public Question init(SmQuestion smQuestion) {
		super.init(smQuestion);
		
		if (!Collectionz.isEmpty(smQuestion.headings)) {
			// The single-figure path needs exactly one heading with no random assignment; in every
			// other case each heading is expected to carry a randomAssignment with a percent.
			if (smQuestion.headings.size() == 1
					&& smQuestion.headings.get(0).randomAssignment == null) {
				SmQuestion.SmHeading smHeading = smQuestion.headings.get(0);
				figure = new Figure(smHeading.image.url, smHeading.description);
   
				// Piping variables are registered under "TITLE_KEY" and "URL_KEY", the same keys
				// getImageData applies.
				if (hasPiping()) {
					extractPipingVariables("TITLE_KEY", smHeading.description);
					extractPipingVariables("URL_KEY", smHeading.image.url);
				}
			} else {
				abLabelDataList = new ArrayList<>();
				for (SmQuestion.SmHeading smHeading : smQuestion.headings) {
					SmQuestion.SmHeading.SmRandomAssignment smRandomAssignment = smHeading.randomAssignment;
					ABLabel.Data abLabelData = new ABLabel.Data(smRandomAssignment.variableId
							, smHeading.image.url, smHeading.description
							, smRandomAssignment.percent.floatValue());
					abLabelDataList.add(abLabelData);
					if (hasPiping()) {
						extractPipingVariables
								(abLabelData.pipingTitleKey(), abLabelData.text);
						extractPipingVariables
								(abLabelData.pipingUrlKey(), abLabelData.url);
					}
				}
			}
		}

		return this;
	}

	@Override
	public String getImage() {
		return image;
	}

	@Override
	public ImageData getImageData() {
		if (figure != null) {
			// A new Figure is returned on each call, so the stored figure keeps the unpiped text.
			String url = applyPipingValues(figure.getUrl(), "URL_KEY");
			String title = applyPipingValues(figure.getText(), "TITLE_KEY");
			return new Figure(url, title);
		} else {
			ABLabelHelper helper = getABLabelHelper();
			// The helper is null when there is no AB label data.
			if (helper == null) {
				return null;
			}

			ABLabel.Data data = helper.getData();
			String title = applyPipingValues(data.text, data.pipingTitleKey());
			// The piped title and URL are handed back to the helper under the entry's own keys.
			helper.putPipedText(data.pipingTitleKey(), title);

			String url = applyPipingValues(data.url, data.pipingUrlKey());
			helper.putPipedText(data.pipingUrlKey(), url);

			return new Figure(url, title);
		}
	}

	@Override
	public ABLabel getABLabel() {
		// A new view is made on each call and reads the live abLabelDataList; it is null when
		// there is no AB data.
		return (abLabelDataList != null) ? new _ABLabel() : null;
	}

	class _ABLabel implements ABLabel {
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
		if (abLabelHelper == null && abLabelDataList != null) {
			abLabelHelper = ABLabelHelper.get(this, abLabelDataList, "image");
		}
		return abLabelHelper;
	}

	@Override
	public List<HtmlFormattable> getAllHtmlFormattable() {
		List<HtmlFormattable> formattables = super.getAllHtmlFormattable();

		if (figure != null) {
			// A URL is exposed for rewriting only when piping is off or the URL holds no piping
			// variable.
			if (!hasPiping() || !PipingHelper.containVariable(figure.url)) {
				formattables.add(new LabelImageUrl());
			}
		} else if (abLabelDataList != null) {
			for (int i = 0; i < abLabelDataList.size(); ++i) {
				if (!hasPiping() || !PipingHelper.containVariable(abLabelDataList.get(i).url)) {
					formattables.add(new ABLabelImageUrl(i));
				}
			}
		}

		return formattables;
	}

	@Override
	public boolean tableInProperty(TableAware.Property property) {
		// Reports true only for the Title property, and then only if an image URL reported a table
		// or the superclass reports one.
		return (property == TableAware.Property.Title)
				&& (tableInImage || super.tableInProperty(property));
	}

	class LabelImageUrl implements HtmlFormattable.ImageUrl {
		@Override
		public String getString() {
			return figure.url;
		}

		@Override
		public void setString(String url) {
			// Figures are replaced rather than changed; addImageTag receives the new tag first and
			// the old tag second.
			Figure nwFigure = new Figure(url, figure.text);
			addImageTag(nwFigure.tag(), figure.tag());
			figure = nwFigure;
		}

		@Override
		public void tableInString() {
			tableInImage = true;
		}

		@Override
		public boolean useFileUrl() {
			return tableInImage;
		}
	}

	class ABLabelImageUrl implements HtmlFormattable.ImageUrl {
		private final int index;

		ABLabelImageUrl(int index) {
			this.index = index;
		}

		@Override
		public String getString() {
			return abLabelDataList.get(index).url;
		}

		@Override
		public void setString(String url) {
			ABLabel.Data old = abLabelDataList.get(index);
			// The entry is replaced with its id, text and percentage kept, so only the url
			// changes.
			ABLabel.Data nwData = new ABLabel.Data(old.id, url, old.text, old.randomPercentage);
			abLabelDataList.set(index, nwData);
			addImageTag(Tags.toImageTag(nwData.url, nwData.text), Tags.toImageTag(old.url, old.text));
		}

		@Override
		public void tableInString() {
			tableInImage = true;
		}

		@Override
		public boolean useFileUrl() {
			return tableInImage;
		}
	}
}

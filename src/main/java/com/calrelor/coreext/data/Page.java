/*
 * Builds one survey page from an SmPage model and serves its questions while a response is being
 * filled in. init copies the heading texts and keeps only visible questions that QuestionDetector
 * maps to a known QuestionConfig. initAllLogic then spreads page-level and question-level rules,
 * plain and advanced, onto a shared PageLogic and onto input questions. At runtime getQuestions
 * asks getContext for the current response. When there is one, Randomization may reorder the list
 * and TrapSurveyHelper may then alter it. advancedLogic and funnelMap are transient and must be
 * set before init, because init and initAllLogic read them.
 */
package com.calrelor.coreext.data;

import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.logic.AdvancedLogic;
import com.calrelor.coreext.data.logic.PageLogic;
import com.calrelor.coreext.data.logic.PageLogicConfig;
import com.calrelor.coreext.data.model.SmFunnel;
import com.calrelor.coreext.data.model.SmLogic;
import com.calrelor.coreext.data.model.SmPage;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.coreext.data.model.SmQuestionRandomization;
import com.calrelor.coreext.data.question.InputQuestion;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.QuestionConfig;
import com.calrelor.coreext.data.question.QuestionDetector;
import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.data.field.TableAware;
import com.calrelor.nre.data.logic.BlockLogic;
import com.calrelor.nre.util.Booleans;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Page implements Block, HtmlFormattable.Capable, BlockLogic.Capable, TableAware, Block.Context.Aware, TrapCapable {

	String id;

	String title;

	String description;

	boolean tableInDescription;

	List<Question> questions;

	Randomization randomization;

	/**
	 * Set through setContextProvider. While it is null, getContext returns null and getQuestions
	 * returns the stored list unchanged.
	 */
	transient Block.Context.Provider contextProvider;

	/**
	 * Only ever switched on, by asTrap; nothing in this class clears it.
	 */
	private transient boolean isTrap;

	PageLogic pageLogic;

	transient AdvancedLogic advancedLogic;

	/**
	 * Funnel models keyed by question id. init looks up each question's entry and initAllLogic
	 * tests the map for emptiness, so it must be non-null before init runs.
	 */
	transient Map<String,SmFunnel> funnelMap;

    public interface Context {
        long getId();
		Survey getSurvey();
		SurveyResponse getSurveyResponse();
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public final List<Field> getFields() {
		return (List)getQuestions();
	}

	/**
	 * A new context is built on each call. Randomization caches the shuffled order in the
	 * response, so repeated calls within one response see the same order. The trap helper is
	 * applied after that on every call.
	 */
	public List<Question> getQuestions() {
		final Context context = getContext();
		if (context == null)
			return questions;

		List<Question> answer;
		if (randomization == null) {
			answer = questions;
		} else {
			answer = randomization.shuffleQuestions(this, context, questions);
		}

		// trap surveys
		TrapSurveyHelper helper = TrapSurveyHelper.get(context.getSurvey());
		// When the survey has no trap helper, the list stays as randomization produced it.
		if (helper != null) {
			answer = helper.onGetPageQuestions(this, answer, context.getSurveyResponse());
		}

		return answer;
	}

	@Override
	public final BlockLogic getBlockLogic() {
		return getPageLogic();
	}

	public Randomization getRandomization() {
		return randomization;
	}

    @Override
    public final boolean isTrap() {
        return isTrap;
    }

    public final void asTrap() {
        this.isTrap = true;
    }

	public PageLogic getPageLogic() {
		return pageLogic;
	}

	/**
	 * Replaces id, texts and the question list. pageLogic and randomization are only assigned when
	 * the model supplies them, so otherwise they keep any earlier value.
	 */
	public void init(SmPage smPage) {
		id = smPage.pageId;
		title = smPage.heading;
		description = smPage.subHeading;

		final Map<String,Question> map = new HashMap<>();
		questions = new ArrayList<>();
		if (smPage.questions != null && smPage.questions.items != null) {
			for (SmQuestion smQuestion : smPage.questions.items) {
				// only visible questions are kept
				if (!Booleans.isTrue(smQuestion.visible)) continue;

				final QuestionConfig config = QuestionConfig.get(new QuestionDetector(smQuestion).getQuestionConfigType());
				if (config == null) // a question we can't handle
					continue;

				final Question question = config.makeQuestion();
				// The funnel is looked up by the model's question id; a missing entry passes null.
				question.setTransients(config, advancedLogic, funnelMap.get(smQuestion.questionId));
				questions.add(question.init(smQuestion));
				// The map is keyed by the initialized question's id and only feeds initAllLogic. A
				// duplicate id replaces the earlier map entry, while both questions stay in the
				// list.
				map.put(question.getId(), question);
			}
		}

		initAllLogic(smPage.logic, map);

		SmQuestionRandomization qr = smPage.questionRandomization;
		// A randomization block that is present but disabled leaves the questions in model order.
		if (qr != null && qr.enabled) {
			randomization = new Randomization(qr.type, qr.questionsSubset);
		}
	}

	private void initAllLogic(SmPage.SmLogics logics, Map<String,Question> questionMap) {
		// Returns early when there is nothing to attach: no plain logic items, no advanced logic
		// and no funnels.
		if ((logics == null || Collectionz.isEmpty(logics.items)) && advancedLogic == null && funnelMap.isEmpty()) {
			return;
		}

		final List<SmLogic> pageLogics = new ArrayList<>();
		// Logic items are grouped by source question id; for example, two items whose source is q7
		// become one list under q7.
		final Map<String,List<SmLogic>> prediagLogics = new HashMap<>();

		if (logics != null && logics.items != null) {
			for (SmLogic logic : logics.items) {
				if (Strings.isEmpty(logic.sourceQuestionId)) {
					// logic without a source question belongs to the page
					pageLogics.add(logic);
				} else {
					List<SmLogic> list = prediagLogics.get(logic.sourceQuestionId);
					if (list == null) {
						list = new ArrayList<>();
						prediagLogics.put(logic.sourceQuestionId,list);
					}
					list.add(logic);
				}
			}
		}

		// pageLogic is created only when there is something to put in it. The advanced branch
		// below reuses it, so both kinds of rules share one object.
		if (!Collectionz.isEmpty(pageLogics)) {
			pageLogic = PageLogicConfig.SurveyPage.makePageLogic();
			pageLogic.initLogic(pageLogics);
		}

		List<AdvancedLogic.Rule> advancedRules = advancedLogic == null ? null :advancedLogic.getRulesByPage(this.id);
		if (!Collectionz.isEmpty(advancedRules)) {
			if (pageLogic == null) {
				pageLogic = PageLogicConfig.SurveyPage.makePageLogic();
			}
			pageLogic.initAdvancedLogic(advancedRules);
		}

		if (!Collectionz.isEmpty(prediagLogics)) {
			for(Map.Entry<String,List<SmLogic>> entry : prediagLogics.entrySet()) {
				Question q = questionMap.get(entry.getKey());
				// Logic whose id matches no kept question, or points at a non-input question, is
				// dropped.
				if (!(q instanceof InputQuestion)) {
					continue;
				}
				final InputQuestion inputQuestion = (InputQuestion) q;
				inputQuestion.initLogic(entry.getValue());
			}
		}

		// Advanced rules are looked up for every input question, whether or not it had plain
		// logic.
		if (advancedLogic != null) {
			for (Question q : questionMap.values()) {
				if (!(q instanceof InputQuestion)) {
					continue;
				}

				final InputQuestion inputQuestion = (InputQuestion) q;
				List<AdvancedLogic.Rule> rules = advancedLogic.getRulesByQuestion(inputQuestion.getId());
				if (!Collectionz.isEmpty(rules)) {
					InputQuestion inputQ = (InputQuestion) q;
					inputQ.initAdvancedLogic(rules);
				}
			}
		}
	}

	@Override
	public List<HtmlFormattable> getAllHtmlFormattable() {
		final List<HtmlFormattable> list = new ArrayList<>();
		// A null description yields an empty list.
		if (description != null) {
			list.add(new PageDescriptionFormattable());
		}
		return list;
	}

	@Override
	public boolean tableInProperty(Property property) {
		if (property == Property.Description) {
			return tableInDescription;
		}
		return false;
	}

	@Override
	public void setContextProvider(Block.Context.Provider provider) {
		contextProvider = provider;
	}

	/**
	 * Wraps the block context in a fresh _PageContext on each call. Returns null when there is no
	 * provider or the provider has no context.
	 */
	public final Context getContext() {
		final Block.Context context = contextProvider == null ? null : contextProvider.getBlockContext();
		return context == null ? null : new _PageContext(context);
	}

	/**
	 * Exposes the description as editable HTML text. Marking a table in it sets
	 * tableInDescription, which also makes useFileUrl return true and tableInProperty report it
	 * for Description.
	 */
	class  PageDescriptionFormattable implements HtmlFormattable {

		@Override
		public String getString() {
			return Page.this.getDescription();
		}

		@Override
		public void setString(String string) {
			Page.this.setDescription(string);
		}

		@Override
		public void tableInString() {
			tableInDescription = true;
		}

		@Override
		public boolean useFileUrl() {
			return tableInDescription;
		}
	}

	/**
	 * Adapts a Block.Context to Page.Context by casting its document to Survey and its document
	 * input to SurveyResponse. Any other type held there fails with ClassCastException.
	 */
	static class _PageContext implements Context {

		private final Block.Context context;

		_PageContext(Block.Context context) {
			this.context = context;
		}

		@Override
		public long getId() {
			return context.getId();
		}

		@Override
		public Survey getSurvey() {
			return (Survey)context.getDocument();
		}

		@Override
		public SurveyResponse getSurveyResponse() {
			return (SurveyResponse)context.getDocumentInput();
		}
	}
}

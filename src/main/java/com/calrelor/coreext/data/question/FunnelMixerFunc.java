/*
 * Filters and rewrites a question's choice records according to a funnel that ties them to a
 * sender question's answer. freshMix keeps the records the funnel does not cover. It drops options
 * the sender hides, and options whose selection state does not match the funnel's visibility mode.
 * For open-ended links it replaces the record text with the "other" input of the sender or of an
 * earlier question. isStale checks the modification tracker against the time of the last mix.
 * Sender and IndexIdBiMapHelper wrap the lookup of a question's answer, its other choice and its
 * option-id map.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.Funnel;
import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.logic.FunnelSender;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.ui.navigator.DocumentIndexer;
import com.calrelor.nre.ui.navigator.ModificationTracker;

import java.util.ArrayList;
import java.util.List;

class FunnelMixerFunc extends CacheMixerFunc {
    private final Funnel funnel;
    private final Question question;
    /**
     * Set at the start of each freshMix; isStale asks whether preceding blocks were modified
     * relative to this time.
     */
    private long mixTimestamp;
    private final ListMixerHelper.StringDataCopier copier;

    public FunnelMixerFunc(Funnel funnel, Question question, ListMixerHelper.StringDataCopier copier) {
        this.funnel = funnel;
        this.question = question;
        this.copier = copier;
    }

    @Override
    boolean isStale() {
        Question.Context context = question.getContext();
        ModificationTracker tracker = ModificationTracker.get(context.getSurvey(), context.getSurveyResponse());
        return tracker.arePrecedingBlocksModified(question.getId(), mixTimestamp);
    }

    @Override
    List<ListMixer.Holder<ListMixerHelper.StringData>> freshMix(List<ListMixer.Holder<ListMixerHelper.StringData>> records) {
        mixTimestamp = System.currentTimeMillis();

        IndexIdBiMapHelper helper = new IndexIdBiMapHelper(question);
        // When this question has neither a plain map nor a matrix-row index/id map, the records
        // pass through unfiltered.
        if (helper.isEmpty()) {
            return records;
        }

        DocumentIndexer indexer = DocumentIndexer.get(question.getContext().getSurvey());
        SurveyResponse response = question.getContext().getSurveyResponse();
        Sender sender = new Sender(response, funnel.getSenderQuestionId(), indexer);
        List<ListMixer.Holder<ListMixerHelper.StringData>> rs = new ArrayList<>();
        // Holder is used raw here, so each record's data is cast to StringData to read its
        // optionId.
        for (ListMixer.Holder record : records) {
            ListMixerHelper.StringData data = (ListMixerHelper.StringData) record.data;
            Funnel.FunnelOption option = funnel.getFunnelOption(data.optionId);
            // Records the funnel does not cover are kept unchanged, with their original dataIndex.
            if (option == null) {
                rs.add(new ListMixer.Holder(record.dataIndex, record.data));
                continue;
            }

            // The record survives only when three things hold: the sender's other choice is
            // selected, this option points at that other choice, and the funnel shows selected
            // options. Its text then becomes the typed other input, or "" if there is none; in
            // every other case the record is dropped.
            if (option.senderIsOpenEnded) {
                // a tricky case: only cares about other choice selection
                if (sender.isOtherChoiceSelected()
                        && option.senderOptionId.equals(sender.getOtherChoiceId())
                        && funnel.shouldSenderSelectedBeVisible()) {
                    String other = sender.getOtherInput();
                    other = (other != null) ? other : "";
                    data = copier.copy(data, other);
                    rs.add(new ListMixer.Holder(record.dataIndex, data));
                }
                continue;
            }

            if (!sender.isOptionVisible(option.senderOptionId)) {
                continue; // invisible option doesn't exist
            }

            // isSelected is false when the answer is missing, is empty, or is not a FunnelSender.
            boolean isSelected = (sender.answer != null)
                    && !sender.answer.isEmpty()
                    && (sender.answer instanceof FunnelSender)
                    && (((FunnelSender) sender.answer).isFunnelOptionSelected(option.senderOptionId, funnel));
            // The record is kept only when its selection matches the mode: a funnel that shows
            // selected options skips unselected ones, and the reverse.
            if (funnel.shouldSenderSelectedBeVisible() != isSelected) {
                continue; // not in correct visibility filter
            }

            // For an open-ended root, the text is resolved by walking back through earlier
            // questions.
            if (option.rootIsOpenEnded) {
                data = getFromRoot(response, option, data);
            }
            rs.add(new ListMixer.Holder(record.dataIndex, data));
        }
        return rs;
    }

    /**
     * Follows a chain of funnels back through earlier blocks to find the other input an option
     * comes from. Each pass scans input fields in blocks before currentRootBlockIndex. If a
     * field's other choice id equals the option's sender id, that input (or "") is copied into
     * data and returned. If the field's map holds the id and the field is a Question, the walk
     * moves to that field's block and takes its own funnel option for the same id. In every other
     * case the loop ends and data comes back unchanged.
     */
    private ListMixerHelper.StringData getFromRoot(SurveyResponse response, Funnel.FunnelOption option, ListMixerHelper.StringData data) {
	int currentRootBlockIndex = -1;
	List<Field> questions = null;
	DocumentIndexer indexer = null;
	while (option != null) {
	    if (!option.rootIsOpenEnded) {
	        break;
	    }
	    // The indexer and field list are loaded lazily, on the first open-ended pass only.
	    if (questions == null) {
		indexer = DocumentIndexer.get(this.question.getContext().getSurvey());
		questions = indexer.getInputFields();
		currentRootBlockIndex = indexer.getBlockIndex(indexer.getFieldBlock(this.question.getId()).getId());
	    }
	    boolean found = false;
	    for (Field field : questions) {
		int blockIndex = indexer.getBlockIndex(indexer.getFieldBlock(field.getId()).getId());
		// Only blocks strictly before the current root block are searched; each hop lowers this
		// bound, so the walk ends.
		if (blockIndex >= currentRootBlockIndex) {
		    continue;
		}
		Sender oneSender = new Sender(response, field.getId(), indexer);
		// earlier block contain option?
		if (option.senderOptionId.equals(oneSender.getOtherChoiceId())) {
		    String text = oneSender.getOtherInput();
		    text = (text != null) ? text : "";
		    data = copier.copy(data, text);
		    return data;
		} else if (oneSender.indexIdMapHelper.containsId(option.senderOptionId)) {
                    if (field instanceof Question){
                        found = true;
                        currentRootBlockIndex = indexer.getBlockIndex(indexer.getFieldBlock(field.getId()).getId());
                        Question one = (Question) field;
                        Funnel funnel = one.getFunnel();
                        option = (funnel != null) ? funnel.getFunnelOption(option.senderOptionId) : null;
                    }
		    // The scan stops at the first field holding the id, whether or not that field is a
		    // Question; a non-Question leaves found false and ends the walk.
		    break;
		}
	    }
            if (!found) break;
	}
	return data;
    }

    /**
     * Prefers the plain index/id map and falls back to the matrix row map; when both are null the
     * helper is empty and containsId answers false.
     */
    static class IndexIdBiMapHelper {
        final IndexIdBiMap indexIdBiMap;

        IndexIdBiMapHelper(Object question) {
            IndexIdBiMap biMap = IndexIdBiMap.getIndexIdBiMap(question);
            if (biMap == null) {
                biMap = IndexIdBiMap.getMatrixRowIndexIdBiMap(question);
            }
            indexIdBiMap = biMap;
        }

        boolean isEmpty() {
            return indexIdBiMap == null;
        }

        boolean containsId(String id) {
            boolean contains = false;
            if (indexIdBiMap != null) {
                contains = indexIdBiMap.containsId(id);
            }
            return contains;
        }
    }

    /**
     * Bundles one question's answer, the question itself and its id map; answer is null when there
     * is no response.
     */
    static class Sender {
        final Answer answer;
        final Question question;
        final IndexIdBiMapHelper indexIdMapHelper;

        Sender(SurveyResponse response, String senderQuestionId, DocumentIndexer indexer) {
            this.answer = response == null ? null : response.getAnswer(senderQuestionId);
            this.question = (Question) indexer.getField(senderQuestionId);
            this.indexIdMapHelper = new IndexIdBiMapHelper(question);
        }

        boolean isOtherChoiceSelected() {
            if (answer instanceof OtherChoiceInput) {
                return ((OtherChoiceInput)answer).isOtherSelected();
            }
            return false;
        }

        String getOtherChoiceId() {
            OtherChoice otherChoice = OtherChoice.get(question);
            if (otherChoice == null) {
                return null;
            }
            return otherChoice.getId();
        }

        String getOtherInput() {
            if (answer instanceof OtherChoiceInput) {
                return ((OtherChoiceInput)answer).getOtherInput();
            }
            return null;
        }

        /**
         * Visibility is delegated to an IndexMixer question, and only when it has a context id.
         */
        boolean isOptionVisible(String optionId) {
            if (question instanceof IndexMixer) {
                Long qId = Question.Context.id(question);
                if (qId != null) {
                    return ((IndexMixer) question).isOptionVisible(qId, optionId);
                }
            }
            // otherwise, return true
            return true;
        }
    }
}

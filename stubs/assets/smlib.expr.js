// Stand-in for the survey maker's expression library smlib.expr.js (not to be had), packed into the app's
// assets by the build. Written from its one caller, AdvancedLogicEvaluator, with only the members it calls:
// it reads the questions ({id: {id, display_number, nickname, answer_options: {rows: [{id, text}]}}}) and
// responses ([{question_id, answers: [{answer_id, text}]}]) that class builds.
// A condition is the JSON of the stand-in server's _advanced_logic rules (stubs/server/data/surveys):
//   {"type": "all" | "any", "conditions": [...]}, {"type": "not", "condition": {...}}, or a test of one
//   question: {"question_id": "q1", "operator": "answered" | "selected" (any of "option_ids") |
//   "equals" | "contains" | "less_than" | "greater_than" (its text or number against "value")}.
// A piping expression is a question's display number or nickname; it gives the answer's text or the
// chosen choices' labels, joined by ", ".
window['js/smlib.expr'] = (function () {
    function ResponseContext(response, survey) {
        this.survey = survey;
        this.answers = {};
        for (var i = 0; i < response.length; i++) this.answers[response[i].question_id] = response[i].answers;
    }

    function test(c, ctx) {
        if (c.type === 'all') return c.conditions.every(function (x) { return test(x, ctx); });
        if (c.type === 'any') return c.conditions.some(function (x) { return test(x, ctx); });
        if (c.type === 'not') return !test(c.condition, ctx);
        var answers = ctx.answers[c.question_id] || [];
        var texts = answers.filter(function (a) { return a.text !== undefined; });
        var text = texts.length ? String(texts[0].text) : null, value = String(c.value);
        var numbers = text !== null && text.trim() !== '' && !isNaN(text) && !isNaN(value);
        switch (c.operator) {
            case 'answered': return answers.length > 0;
            case 'selected': return answers.some(function (a) { return c.option_ids.indexOf(a.answer_id) >= 0; });
            case 'equals': return numbers ? Number(text) === Number(value) : text === value;
            case 'contains': return text !== null && text.indexOf(value) >= 0;
            case 'less_than': return numbers && Number(text) < Number(value);
            case 'greater_than': return numbers && Number(text) > Number(value);
        }
        throw new Error('unknown operator: ' + c.operator);
    }

    function QuestionReferenceTransformer(positions) { this.positions = positions; }
    QuestionReferenceTransformer.prototype.transform = function (ast) {
        var question = this.positions[ast.ref];
        return {ref: ast.ref, question_id: question ? question.id : null};
    };

    function ChoiceResolvingTransformer(survey) { this.survey = survey; }
    ChoiceResolvingTransformer.prototype.transform = function (ast) {
        var question = ast.question_id && this.survey.getQuestion(ast.question_id), labels = {};
        var options = question && question.answer_options || {};
        (options.rows || []).forEach(function (row) { labels[row.id] = row.text; });
        return {ref: ast.ref, question_id: ast.question_id, labels: labels};
    };

    return {
        ResponseContext: ResponseContext,
        QuestionReferenceTransformer: QuestionReferenceTransformer,
        ChoiceResolvingTransformer: ChoiceResolvingTransformer,
        load: function (condition) { return condition; },
        parse: function (text) { return {ref: String(text).trim()}; },
        evaluate: function (rule, ctx) {
            if (rule.ref === undefined) return test(rule, ctx);
            return (ctx.answers[rule.question_id] || []).map(function (a) {
                return a.text !== undefined ? a.text : rule.labels[a.answer_id];
            }).join(', ');
        }
    };
})();

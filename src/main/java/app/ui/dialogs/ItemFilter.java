package app.ui.dialogs;

import functions.Filter;

/**
 * The filters of the download manager's list: by category, by status, by date and by the search
 * text. Each lets every entry pass until the screen sets it; an entry is shown only when all four
 * let it pass (app.dispatch.CallbackAdapter tests them in that order).
 */
public class ItemFilter {
    public Filter categoryFilter = entry -> true;
    public Filter statusFilter = entry -> true;
    public Filter dateFilter = entry -> true;
    public Filter searchFilter = entry -> true;
}

// Stand-in for the header model of the data table library (ir.androidexception:datatable), which the Maven registry does not serve; named as the code names it.
package tables;

import java.util.ArrayList;
import java.util.List;

/** The column titles of a {@link com.soltaro.android.gpstracker.views.datatable.DataTable}, each with a width weight. */
public class TableHeader {

    private final List<String> titles;
    private final List<Integer> weights;

    private TableHeader(List<String> titles, List<Integer> weights) {
        this.titles = titles;
        this.weights = weights;
    }

    public List<String> getTitles() {
        return titles;
    }

    public List<Integer> getWeights() {
        return weights;
    }

    public static class Builder {
        private final List<String> titles = new ArrayList<>();
        private final List<Integer> weights = new ArrayList<>();

        public Builder addItem(String title, int weight) {
            titles.add(title);
            weights.add(weight);
            return this;
        }

        public TableHeader build() {
            return new TableHeader(titles, weights);
        }
    }
}

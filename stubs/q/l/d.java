// The data binding runtime's DataBindingUtil under its obfuscated name: a is its mapper (sMapper),
// which asks the app's mapper and the mappers that one depends on, in turn, as the mapper the data
// binding compiler generates into the app (androidx.databinding.DataBinderMapperImpl) does.
// DataBindingUtil binds through it.
package q.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class d {
    public static final b a = new b() {
        private List<b> mappers;

        @Override
        public ViewDataBinding b(c component, View view, int layoutId) {
            for (b mapper : mappers()) {
                ViewDataBinding binding = mapper.b(component, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding c(c component, View[] views, int layoutId) {
            for (b mapper : mappers()) {
                ViewDataBinding binding = mapper.c(component, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        private synchronized List<b> mappers() {
            if (mappers == null) {
                b appMapper = new xyz.evvonor.twitter.kataomoi.checker.DataBinderMapperImpl();
                List<b> list = new ArrayList<b>();
                list.add(appMapper);
                list.addAll(appMapper.a());
                mappers = list;
            }
            return mappers;
        }
    };
}

package zalvovio.mobile.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import zalvovio.mobile.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Classe para mehtodos utilitarios de modo geral.
 */
public class Tools
{

	/**
	 * The mode is honoured only on API 24 and above. Older versions always parse in legacy mode.
	 */
	public static String getTextHtml(String myText, int mode)
	{
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			Spanned toHtml = Html.fromHtml(myText, mode);
			// toString drops all spans, so the caller receives plain text with the tags removed,
			// not styled text.
			return toHtml.toString();
		}
		else
		{
			Spanned toHtml = Html.fromHtml(myText);
			return toHtml.toString();
		}
	}

	public static SpannableString highlightQAUrls(Context context, String mySearchedString, String myString)
	{
		SpannableString highlighted = new SpannableString(myString);
		// The search string is quoted before compiling, so characters such as '.' or '(' are
		// matched literally.
		Matcher m = Pattern.compile(Pattern.quote(mySearchedString)).matcher(highlighted);
		while (m.find())
			highlighted.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.primaryColor)), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return highlighted;
	}

	/**
	 * Metodo para retornar texto previamente formatado para HTML, que pode ser exibido em Views.
	 */
	public static String getTextHtml(String myText)
	{
		return getTextHtml(myText, Html.FROM_HTML_MODE_LEGACY);
	}

	/**
	 * Verifica se um service esta em execucao
	 * @param serviceClass Class do service.
	 */
	public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// MAX_VALUE means no limit on the number of services returned. Since Android O, only the
		// caller's own services are listed.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			// Matches on the fully qualified class name, so a service with the same simple name in
			// another package does not match.
			if (serviceClass.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
}

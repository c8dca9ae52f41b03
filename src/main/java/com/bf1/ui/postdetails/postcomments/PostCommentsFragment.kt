package com.bf1.ui.postdetails.postcomments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bf1.R
import androidx.navigation.fragment.NavHostFragment
import app.ui.BaseFragment
import app.ui.binding2.PostCommentsFragmentBinding
import com.bf1.data.datamodel.comments.Comment

/**
 * Bildschirm für Kommentare zu Post- und Video-Details.
 * 
 * Zeigt vorhandene Kommentare zu einem Post an, ermöglicht Voting, Antworten und Löschen,
 * und erlaubt das Hinzufügen neuer Kommentare.
 * 
 * Nutzt View Binding und LiveData für reaktive UI-Aktualisierungen.
 * Implementiert das `PostCommentsCallbacks`-Interface,
 * um Interaktionen mit einzelnen Kommentaren zu verarbeiten.
 */
class PostCommentsFragment : BaseFragment(), PostCommentsController.PostCommentsCallbacks {
    private lateinit var binding: PostCommentsFragmentBinding
    private val commentsController = PostCommentsController()

    /**
     * This stays null until the first non-empty load. It holds the list object delivered by
     * viewModel.comments, so the removal and vote edits below change that same object.
     */
    private var comments: MutableList<Comment>? = null
    private val viewModel: PostCommentsViewModel by viewModels { viewModelFactory }
    /**
     * 0 sends a top-level comment, and any other value makes the next send a reply to that
     * comment.
     */
    private var replyToCommentId = 0

    private var postId = 0
    /**
     * Only the most recently tapped item is kept. Action codes 1 and 2 look its comment id up when
     * their result arrives.
     */
    private var selectedEpoxyItemId = 0L
    private var selectedCommentId = 0

    /**
     * Initializes fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PostCommentsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Führt Aktionen basierend auf Daten aus der ViewModel-HashMap aus.
     * 
     * Verarbeitet abgeschlossene Operationen: Kommentar gelöscht (`1`),
     * Stimme aktualisiert (`2`) und Kommentar gespeichert (`3`),
     * und passt die UI entsprechend an.
     *
     * @param actions HashMap mit dem Aktionscode (`action_code`) und ggf. der Stimme (`comment_id`)
     */
    private fun handleActionCodes(actions: HashMap<String, Int>) {
        // A missing action_code matches no branch and changes nothing. The code is taken out, so
        // the same result handed again to a new view changes nothing either.
        val actionCode = actions.remove("action_code")

        // Comment deleted: remove it from the list
        if (actionCode != null && actionCode == 1) {

            // Rows count the replies too, so the comment is found by its id; a reply is
            // reloaded from the server instead.
            val position = comments?.indexOfFirst { it.commentid == selectedCommentId } ?: -1
            if (position == -1) return showLoading()

            comments?.removeAt(position)
            // setData rebuilds every model from the edited list.
            commentsController.setData(comments, resources, this)

            // Only the no-comments view is shown here. The list's own visibility is left as it
            // was.
            if (comments?.isEmpty()!!) {
                binding.noComments.visibility = View.VISIBLE
            }
        } else if (actionCode != null && actionCode == 2) {
            // Vote updated: store the user's vote and adjust the vote counter
            val position = comments?.indexOfFirst { it.commentid == selectedCommentId } ?: -1
            if (position == -1) return showLoading()

            val vote = actions["comment_id"]
            // The "comment_id" key carries the user's vote value, not a comment id. It is stored
            // into vote, and !! throws if the key is absent.
            comments?.get(position)?.vote = vote!!

            // A non-zero vote value adds one to votes, and zero subtracts one. With votes 5,
            // comment_id 1 gives 6 and comment_id 0 gives 4.
            if (actions["comment_id"] != 0) {
                comments?.get(position)?.votes = comments?.get(position)?.votes?.plus(1)!!
            } else {
                comments?.get(position)?.votes = comments?.get(position)?.votes?.minus(1)!!
            }
            commentsController.setData(comments, resources, this)
        } else if (actionCode != null && actionCode == 3) { // Comment stored: reset the input and reload
            // Clearing the reply target makes the next send a top-level comment again.
            replyToCommentId = 0
            binding.textComment.hint = getString(R.string.ecrire_un_commentaire)
            binding.textComment.setText("")
            binding.textComment.clearFocus()
            // After a store, the whole list is reloaded from the backend instead of the new
            // comment being inserted locally.
            showLoading()
        }
    }

    /**
     * Zeigt Ladeindikator beim Laden an.
     * 
     * Blendet Kommentarliste aus, zeigt ProgressBar an und startet Laden über ViewModel.
     */
    private fun showLoading() {
        // INVISIBLE keeps the list's layout space while loading.
        binding.epoxyRecyclerView.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
        viewModel.getPostComment(postId)
    }

    /**
     * Richtet Toolbar, Kommentarliste und Beobachter ein und lädt die Kommentare.
     *
     * Die Post-ID wird aus PostCommentsFragmentArgs.fromBundle(requireArguments()).postId gelesen.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar()
        // postId must be set before showLoading, which passes it to viewModel.getPostComment.
        postId = PostCommentsFragmentArgs.fromBundle(requireArguments()).postId
        //Show loading and then start the process to fetch the comments from the backend
        showLoading()
        // This stays hidden until observeComments decides from the loaded data.
        binding.noComments.visibility = View.INVISIBLE
        binding.epoxyRecyclerView.setController(commentsController)
        //Observe the comments data
        viewModel.getComments().observe(viewLifecycleOwner, Observer { comments ->
            observeComments(comments.toMutableList())
        })
        //Observe the error message
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer { errorMessage ->
            observeError(errorMessage)
        })
        viewModel.getActionCodes().observe(viewLifecycleOwner, Observer { map: HashMap<String, Int> ->
            handleActionCodes(map)
        })
        binding.imageViewComment.setOnClickListener {
            onSendClick(it)
        }
    }

    /**
     * Initializes toolbar with title and back button.
     */
    private fun setupToolbar() {
        binding.toolbar.title = activity?.resources?.getString(R.string.commentaires)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener(::navigateBack)
    }

    /**
     * Navigiert zurück zum vorherigen Bildschirm.
     * 
     * Wird aufgerufen, wenn der Benutzer auf den Zurück-Button klickt.
     */
    private fun navigateBack(view: View) = NavHostFragment.findNavController(this).navigateUp()

    /**
     * Versteckt Bottom-Navigation im Fragment.
     *
     * @return false, da Bottom-Navigation nicht angezeigt wird
     * @see BaseFragment.isBottomNavVisible
     */
    override fun isBottomNavVisible(): Boolean = false

    /**
     * Zeigt Kommentare auf dem Bildschirm an.
     * 
     * Versteckt Ladeindikator und Keine-Kommentare-Anzeige
     * und zeigt Kommentarliste an. Wenn keine Kommentare vorhanden sind,
     * zeigt Keine-Kommentare-Anzeige an.
     * 
     * @param comments Liste mit Kommentaren, die angezeigt werden sollen
     */
    private fun observeComments(comments: MutableList<Comment>) {
        // An empty result neither replaces this.comments nor rebuilds the controller. Earlier
        // models remain but are hidden.
        if (!comments.isEmpty()) {
            binding.progressBar.visibility = View.INVISIBLE
            binding.noComments.visibility = View.INVISIBLE
            binding.epoxyRecyclerView.visibility = View.VISIBLE
            this.comments = comments
            commentsController.setData(comments, resources, this)
        } else {
            binding.progressBar.visibility = View.INVISIBLE
            binding.noComments.visibility = View.VISIBLE
            binding.epoxyRecyclerView.visibility = View.INVISIBLE
        }
    }

    /**
     * Beobachtet Fehlermeldungen von der ViewModel und zeigt sie als Toast an.
     *
     * @param errorMessage Fehlermeldung, die angezeigt werden soll
     */
    private fun observeError(errorMessage: String) {
        showToast(errorMessage)
    }

    /**
     * Handles click on reply button (cell click).
     * 
     * Setzt reply context to selected comment without server call.
     * Nutzer kann dann eine Antwort schreiben, die an den ausgewählten Kommentar angehängt wird.
     * 
     * @param commentId ID des Kommentars, auf den geantwortet werden soll
     * @param userName Name des Benutzers für Kontext
     */
    override fun onReplyTo(commentId: Int, userName: String) {
        // The name is appended directly to the prefix string, with no separator added here.
        binding.textComment.hint = getString(R.string.repondre_a) + userName
        binding.textComment.requestFocus()
        replyToCommentId = commentId
    }

    /**
     * Handles delete request for a comment.
     * 
     * Löscht Kommentar via Backend-Aufruf.
     * 
     * @param commentId ID des zu löschenden Kommentars
     * @param epoxyModelId Epoxy-Element-ID für lokale Aktualisierung
     */
    override fun onDelete(commentId: Int, epoxyModelId: Long) {
        viewModel.deleteComment(commentId)
        selectedCommentId = commentId
        // Action code 1 finds the comment to remove by selectedCommentId; the Epoxy id is only kept.
        selectedEpoxyItemId = epoxyModelId
    }

    /**
     * Handles click on voting button - voting on comment.
     * 
     * Sendet die Stimme ("down" oder "up") für den Kommentar an das ViewModel.
     * 
     * @param commentId ID des Kommentars, auf den abgestimmt wird
     * @param isSpamVote true für "down", false für "up"
     * @param epoxyModelItemId Epoxy-Element-ID für lokale Aktualisierung
     */
    override fun onVote(commentId: Int, isSpamVote: Boolean, epoxyModelItemId: Long) {
        // isSpamVote true sends "down", and false sends "up".
        val vote = if (isSpamVote) "down" else "up"
        viewModel.updateComment(commentId, vote)
        selectedCommentId = commentId
        selectedEpoxyItemId = epoxyModelItemId
    }

    /**
     * Handles click on send button with comment text.
     * 
     * Überprüft die Eingabe und speichert den Kommentar im Backend.
     * 
     * @param view Click-Event-View
     */
    private fun onSendClick(view: View) {
        // Only empty text is rejected, so whitespace-only input is still stored.
        if (binding.textComment.getText().toString().isEmpty()) {
            binding.textComment.error = getString(R.string.erreur_saisir_commentaire)
            binding.textComment.requestFocus()
        } else {
            storeComment()
        }
    }

    /**
     * Speichert USER-Kommentar im Backend.
     * 
     * Nutzt ViewModel, um
     * Kommentartext, Parent-Kommentar-ID (für Antworten, 0 für neue Kommentare)
     * und Post-ID an Backend zu senden.
     */
    private fun storeComment() {
        viewModel.storeComment(binding.textComment.getText().toString(), replyToCommentId, postId)
    }

    /**
     * Zeigt Toast mit angegebener Nachricht an.
     * 
     * @param message Meldung, die in Toast angezeigt werden soll
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
